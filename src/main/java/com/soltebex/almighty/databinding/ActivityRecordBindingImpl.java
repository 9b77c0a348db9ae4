/*
 * Finds recycler under the root and passes it up; with ids left null, no view takes a click
 * listener.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    public ActivityRecordBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.recycler));
    }
}
