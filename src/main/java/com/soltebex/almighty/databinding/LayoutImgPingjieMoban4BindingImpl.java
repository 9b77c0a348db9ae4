/*
 * Relies on PlainBindingImpl alone; there are no view fields, and with ids null the click listener
 * variable is refused.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban4BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieMoban4BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
