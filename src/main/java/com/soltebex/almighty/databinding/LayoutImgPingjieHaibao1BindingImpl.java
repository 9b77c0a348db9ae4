/*
 * Binds this layout with no view fields and no click ids, so all behaviour comes from
 * PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao1BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieHaibao1BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
