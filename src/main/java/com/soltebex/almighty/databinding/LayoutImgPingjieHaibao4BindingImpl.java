/*
 * Binds this layout only through PlainBindingImpl, with no view fields and ids left null.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao4BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieHaibao4BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
