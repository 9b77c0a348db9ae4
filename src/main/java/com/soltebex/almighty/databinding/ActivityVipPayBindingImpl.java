/*
 * Passes tvPay and then tvPrice in constructor order. Swapping the two lookups would still compile
 * but would bind each field to the wrong view.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
    public ActivityVipPayBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.tvPay),
                root.findViewById(R.id.tvPrice));
    }
}
