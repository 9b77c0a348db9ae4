/*
 * Binds a layout that exposes no view fields and stores three view ids from R in the inherited
 * ids.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityBitmapSeBindingImpl extends ActivityBitmapSeBinding {
    public ActivityBitmapSeBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
        ids = new int[] {R.id.con_01, R.id.con_02, R.id.iv_camera};
    }
}
