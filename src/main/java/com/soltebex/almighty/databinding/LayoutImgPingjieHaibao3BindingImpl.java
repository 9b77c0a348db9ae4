/*
 * Adds no view fields or click ids; this binding's behaviour is all inherited from
 * PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao3BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieHaibao3BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
