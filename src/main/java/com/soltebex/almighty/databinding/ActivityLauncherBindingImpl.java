/*
 * Binds the launcher layout with no view fields and no click ids, adding nothing to
 * PlainBindingImpl.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends PlainBindingImpl {
    public ActivityLauncherBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
