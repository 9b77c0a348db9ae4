/*
 * Binding type that exposes an ImageView, a TextView and a FrameLayout of its layout as final
 * fields. The constructor passes the component, root and n to PlainBindingImpl, then stores the
 * three views.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityCardBankBinding extends PlainBindingImpl {
    public final ImageView imageView2;
    public final TextView textView23;
    public final FrameLayout container;

    protected ActivityCardBankBinding(DataBindingComponent c, View root, int n, ImageView imageView2, TextView textView23, FrameLayout container) {
        super(c, root, n);
        this.imageView2 = imageView2;
        this.textView23 = textView23;
        this.container = container;
    }
}
