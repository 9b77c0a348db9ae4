/*
 * Binds its layout with no view fields and no click ids; all behaviour comes from
 * PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTbsDebugWebBindingImpl extends PlainBindingImpl {
    public ActivityTbsDebugWebBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
