/*
 * Implements the editor binding. It finds three tab TextViews and four model ImageViews, marks one
 * of each as selected in colorBlue007, and routes setVariable ids to the matching setters. The
 * title bar include is bound once in the constructor and given its title and right-hand text.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.qdyapp.qx.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {
    private final TextView[] tabs;
    private final ImageView[] models;

    public ActivityImagePingJieBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0, root.findViewById(R.id.layout_img), root.findViewById(R.id.image_editor));
        tabs = new TextView[] {root.findViewById(R.id.tv_one), root.findViewById(R.id.tv_two), root.findViewById(R.id.tv_three)};
        models = new ImageView[] {root.findViewById(R.id.v_model_one), root.findViewById(R.id.v_model_two),
                root.findViewById(R.id.v_model_three), root.findViewById(R.id.v_model_four)};
        ids = new int[] {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.iv_left_back, R.id.tv_title_right};
        IncludeTitlebarBindingImpl title = DataBindingUtil.bind(root.findViewById(R.id.include_title));
        title.setTitleStr("图片拼接");
        title.setTitleStrRight("保存");
    }

    @Override
    public void setFuncationIndex(int i) {
        mFuncationIndex = i;
        // For i = 1 the second tab becomes selected and blue while the other two turn opaque
        // black; an i outside 0 to 2 leaves every tab unselected and black.
        for (int k = 0; k < tabs.length; k++) {
            tabs[k].setSelected(k == i);
            tabs[k].setTextColor(k == i ? getColorFromResource(tabs[k], R.color.colorBlue007) : 0xFF000000);
        }
    }

    @Override
    public void setModelRes(int[] res) {
        for (int k = 0; k < models.length; k++) {
            models[k].setImageResource(getFromArray(res, k));
        }
    }

    @Override
    public void setModelIndex(int i) {
        for (int k = 0; k < models.length; k++) {
            models[k].setSelected(k == i);
            // Unselected models get colour 0, which is fully transparent, so only the chosen model
            // shows the blue background.
            models[k].setBackgroundColor(k == i ? getColorFromResource(models[k], R.color.colorBlue007) : 0);
        }
    }

    @Override
    public void setOnClickModel(View.OnClickListener l) {
        for (ImageView m : models) {
            m.setOnClickListener(l);
        }
    }

    @Override
    public boolean setVariable(int id, Object v) {
        // Ids 1, 2, 3 and 5 map to the four setters, and any other id, such as 4, goes to super
        // and returns its result; a value of the wrong type throws at the cast.
        if (id == 1) {
            setFuncationIndex(safeUnbox((Integer) v));
        } else if (id == 2) {
            setModelIndex(safeUnbox((Integer) v));
        } else if (id == 3) {
            setModelRes((int[]) v);
        } else if (id == 5) {
            setOnClickModel((View.OnClickListener) v);
        } else {
            return super.setVariable(id, v);
        }
        return true;
    }
}
