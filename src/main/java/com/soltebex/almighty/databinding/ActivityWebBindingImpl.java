/*
 * Finds et_url and web_view under the root and passes them up.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.et_url),
                root.findViewById(R.id.web_view));
        // iv_back and tv_print both receive the same click listener when variable id 4 is set, so
        // the handler must tell them apart by id.
        ids = new int[] {R.id.iv_back, R.id.tv_print};
    }
}
