/*
 * Looks up the eight views by id and passes them in constructor order. The three ImageViews share
 * a type, as do the three LinearLayouts, so a reordered lookup compiles yet binds the wrong view.
 * No click ids are set.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.iv_tem_excel),
                root.findViewById(R.id.iv_tem_ppt),
                root.findViewById(R.id.iv_tem_word),
                root.findViewById(R.id.ll_tem_excel),
                root.findViewById(R.id.ll_tem_ppt),
                root.findViewById(R.id.ll_tem_word),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.viewpager));
    }
}
