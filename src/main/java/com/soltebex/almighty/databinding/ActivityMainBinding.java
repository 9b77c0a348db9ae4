/*
 * Holds the main screen's TabLayout and ViewPager2 as final fields. MainActivity sets the pager's
 * adapter and links tab titles through them, while a subclass supplies both views.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends PlainBindingImpl {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    protected ActivityMainBinding(DataBindingComponent c, View root, int n, TabLayout tabLayout, ViewPager2 viewpager) {
        super(c, root, n);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
