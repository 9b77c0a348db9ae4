/*
 * Holds the payment screen's two TextViews, tvPay and tvPrice, as final fields. Both have the same
 * type, so argument order decides which field gets which view.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityVipPayBinding extends PlainBindingImpl {
    public final TextView tvPay;
    public final TextView tvPrice;

    protected ActivityVipPayBinding(DataBindingComponent c, View root, int n, TextView tvPay, TextView tvPrice) {
        super(c, root, n);
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }
}
