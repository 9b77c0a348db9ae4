/*
 * Looks up tab_layout and viewpager under the root and passes them up with 0 observed local
 * fields; no click ids are set.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.viewpager));
    }
}
