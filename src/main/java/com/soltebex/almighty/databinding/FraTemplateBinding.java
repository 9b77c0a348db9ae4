/*
 * Holds the template list's RecyclerView as a final field, supplied by a subclass through the
 * protected constructor.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraTemplateBinding extends PlainBindingImpl {
    public final RecyclerView recycler;

    protected FraTemplateBinding(DataBindingComponent c, View root, int n, RecyclerView recycler) {
        super(c, root, n);
        this.recycler = recycler;
    }
}
