/*
 * Binds the mine page with no view fields; the only thing it configures is its click ids.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
        // MyMainFragment's onClickCallback branches on exactly these two ids.
        ids = new int[] {R.id.tv_record, R.id.tv_vip};
    }
}
