/*
 * Finds iv_img and pdf_view under the root and passes them up with 0 observed local fields.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityPrintDetailBindingImpl extends ActivityPrintDetailBinding {
    public ActivityPrintDetailBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.iv_img),
                root.findViewById(R.id.pdf_view));
        // Makes tv_print the one view that receives the click listener set through variable id 4.
        ids = new int[] {R.id.tv_print};
    }
}
