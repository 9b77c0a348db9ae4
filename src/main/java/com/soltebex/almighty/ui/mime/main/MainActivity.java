/*
 * Builds the three-page main screen. initView fills a ViewPager2Adapter with the home, templates
 * and mine fragments, then a TabLayoutMediator names each tab from TITLES by page position.
 */
package com.soltebex.almighty.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qdyapp.qx.R;
import com.soltebex.almighty.databinding.ActivityMainBinding;
import com.soltebex.almighty.ui.mime.main.fra.MyMainFragment;
import com.soltebex.almighty.ui.mime.main.fra.OneMainFragment;
import com.soltebex.almighty.ui.mime.main.fra.TwoMainFragment;

/**
 * The main screen: home, templates and mine pages under a bottom tab bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Indexed by page position, so its length must match the number of fragments added in
     * initView.
     */
    private static final String[] TITLES = {"首页", "模板", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(new MyMainFragment());
        // Swiping is turned off, so pages change only when a tab is selected.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(adapter);
        // attach() must follow setAdapter, because the mediator throws if the pager has no adapter
        // yet.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
