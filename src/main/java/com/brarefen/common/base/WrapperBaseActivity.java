package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * A screen whose layout includes the title bar: a title with a back button and an optional
 * right-hand action.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    /**
     * Needs a layout containing tv_title and iv_left_back; call it after the content view is set.
     * Back just finishes the screen.
     */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());
    }

    public void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    public TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    /**
     * Clicks on the right title reach onClickCallback through onClick.
     */
    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}
