/*
 * Binds its layout with no fields and no click ids, leaving every method to PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban1BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieMoban1BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
