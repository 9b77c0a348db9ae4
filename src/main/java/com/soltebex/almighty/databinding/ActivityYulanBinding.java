/*
 * Holds the FrameLayout container that YulanActivity adds its file reader view to; a subclass
 * supplies it.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityYulanBinding extends PlainBindingImpl {
    public final FrameLayout container;

    protected ActivityYulanBinding(DataBindingComponent c, View root, int n, FrameLayout container) {
        super(c, root, n);
        this.container = container;
    }
}
