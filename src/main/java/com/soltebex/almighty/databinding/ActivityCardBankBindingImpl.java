/*
 * Finds the three exposed views by id under root and stores con_01 in ids; a missing id leaves its
 * field null.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityCardBankBindingImpl extends ActivityCardBankBinding {
    public ActivityCardBankBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.imageView2),
                root.findViewById(R.id.textView23),
                root.findViewById(R.id.container));
        ids = new int[] {R.id.con_01};
    }
}
