/*
 * Binds its layout without view fields or click ids and relies entirely on PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao2BindingImpl extends PlainBindingImpl {
    public LayoutImgPingjieHaibao2BindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
