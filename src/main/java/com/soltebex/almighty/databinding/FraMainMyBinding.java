/*
 * Adds no view fields to PlainBindingImpl; it is the binding type that MyMainFragment is declared
 * with.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FraMainMyBinding extends PlainBindingImpl {
    protected FraMainMyBinding(DataBindingComponent c, View root, int n) {
        super(c, root, n);
    }
}
