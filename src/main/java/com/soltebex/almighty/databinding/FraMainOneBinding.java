/*
 * Holds the home page's FrameLayout container5 as a final field, which a subclass finds and passes
 * through the constructor.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class FraMainOneBinding extends PlainBindingImpl {
    public final FrameLayout container5;

    protected FraMainOneBinding(DataBindingComponent c, View root, int n, FrameLayout container5) {
        super(c, root, n);
        this.container5 = container5;
    }
}
