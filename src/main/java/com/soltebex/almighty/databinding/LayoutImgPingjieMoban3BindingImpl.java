/*
 * Binds this layout with 0 observed local fields, no view fields and no click ids.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban3BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieMoban3BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
