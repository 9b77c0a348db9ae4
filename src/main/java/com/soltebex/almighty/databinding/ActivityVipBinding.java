/*
 * Holds the membership screen's RecyclerView rvContent as a final field; a subclass finds the view
 * and passes it in.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipBinding extends PlainBindingImpl {
    public final RecyclerView rvContent;

    protected ActivityVipBinding(DataBindingComponent c, View root, int n, RecyclerView rvContent) {
        super(c, root, n);
        this.rvContent = rvContent;
    }
}
