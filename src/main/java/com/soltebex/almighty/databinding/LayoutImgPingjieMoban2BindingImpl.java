/*
 * Adds nothing to PlainBindingImpl: there are no view fields, and ids stays null, so clicks are
 * not wired.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban2BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieMoban2BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
