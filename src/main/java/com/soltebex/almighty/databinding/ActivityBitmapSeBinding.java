/*
 * Abstract binding type for this layout that adds nothing to PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityBitmapSeBinding extends PlainBindingImpl {
    protected ActivityBitmapSeBinding(DataBindingComponent c, View root, int n) {
        super(c, root, n);
    }
}
