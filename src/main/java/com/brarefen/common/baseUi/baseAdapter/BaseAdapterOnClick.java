package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A click on a list item or a choice, with its position and data.
 */
public interface BaseAdapterOnClick {
    /**
     * o is the data at position, typed as Object, so receivers cast it.
     */
    void baseOnClick(View view, int position, Object o);
}
