/*
 * Keeps the PDF selection screen's RecyclerView ryFlies as a final field, filled in by a subclass
 * through the protected constructor.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdfSelectBinding extends PlainBindingImpl {
    public final RecyclerView ryFlies;

    protected ActivityPdfSelectBinding(DataBindingComponent c, View root, int n, RecyclerView ryFlies) {
        super(c, root, n);
        this.ryFlies = ryFlies;
    }
}
