/*
 * Looks up all nine views by their ids under root, in the order the parent constructor expects,
 * then lists con_01 and con_02 in ids. A view missing from the layout leaves its field null.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class ActivityCardIdBindingImpl extends ActivityCardIdBinding {
    public ActivityCardIdBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.con_01),
                root.findViewById(R.id.con_02),
                root.findViewById(R.id.iv_01),
                root.findViewById(R.id.iv_02),
                root.findViewById(R.id.tv_01),
                root.findViewById(R.id.tv_02),
                root.findViewById(R.id.item_pingjie_one),
                root.findViewById(R.id.item_pingjie_three),
                root.findViewById(R.id.layout_img));
        ids = new int[] {R.id.con_01, R.id.con_02};
    }
}
