/*
 * Holds the templates page's views: for each of three template kinds, an ImageView and a
 * LinearLayout, plus a TabLayout and ViewPager2 pair. All eight are final and set once from a
 * subclass's lookups, so callers read them directly instead of searching the tree.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FraMainTwoBinding extends PlainBindingImpl {
    public final ImageView ivTemExcel;
    public final ImageView ivTemPpt;
    public final ImageView ivTemWord;
    public final LinearLayout llTemExcel;
    public final LinearLayout llTemPpt;
    public final LinearLayout llTemWord;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    /**
     * The same-typed parameters come in groups of three, so callers must keep the excel, ppt, word
     * order within each group.
     */
    protected FraMainTwoBinding(DataBindingComponent c, View root, int n, ImageView ivTemExcel, ImageView ivTemPpt, ImageView ivTemWord, LinearLayout llTemExcel, LinearLayout llTemPpt, LinearLayout llTemWord, TabLayout tabLayout, ViewPager2 viewpager) {
        super(c, root, n);
        this.ivTemExcel = ivTemExcel;
        this.ivTemPpt = ivTemPpt;
        this.ivTemWord = ivTemWord;
        this.llTemExcel = llTemExcel;
        this.llTemPpt = llTemPpt;
        this.llTemWord = llTemWord;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
