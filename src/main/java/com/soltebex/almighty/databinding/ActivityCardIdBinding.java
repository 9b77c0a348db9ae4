/*
 * Binding type that exposes nine views of its layout as final fields: two LinearLayouts, two
 * ImageViews, two TextViews, two ImgPingJieItemView items and one more LinearLayout. Each field is
 * set once in the constructor, after super has received the component, root and n.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.soltebex.almighty.widget.view.ImgPingJieItemView;

public abstract class ActivityCardIdBinding extends PlainBindingImpl {
    public final LinearLayout con01;
    public final LinearLayout con02;
    public final ImageView iv01;
    public final ImageView iv02;
    public final TextView tv01;
    public final TextView tv02;
    public final ImgPingJieItemView itemPingjieOne;
    public final ImgPingJieItemView itemPingjieThree;
    public final LinearLayout layoutImg;

    /**
     * The argument order must match what the Impl passes: the two LinearLayouts, then images,
     * texts, items and container.
     */
    protected ActivityCardIdBinding(DataBindingComponent c, View root, int n, LinearLayout con01, LinearLayout con02, ImageView iv01, ImageView iv02, TextView tv01, TextView tv02, ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree, LinearLayout layoutImg) {
        super(c, root, n);
        this.con01 = con01;
        this.con02 = con02;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.itemPingjieOne = itemPingjieOne;
        this.itemPingjieThree = itemPingjieThree;
        this.layoutImg = layoutImg;
    }
}
