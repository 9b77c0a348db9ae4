package com.brarefen.common.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * Lets the user pick one entry of a list; the pick goes to the click callback with its entity.
 */
public class SingleSelectedPop {
    private final Context context;

    public SingleSelectedPop(Context context) {
        this.context = context;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, String selectedKey, BaseAdapterOnClick onClick) {
        // Names follow list order, so the tapped index which is also the index into list.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        // Tapping a name closes the dialog and reports that entry. An empty list shows an empty
        // dialog.
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> onClick.baseOnClick(anchor, which, list.get(which)))
                .show();
    }
}
