/*
 * Base for screens bound through data binding, with a presenter field left for subclasses to fill.
 * A subclass calls setDataBindingLayout after super.onCreate, and binding is assigned before
 * initView and bindEvent run, so both can use it. Views given this activity as their click
 * listener end in onClickCallback. One loading dialog is created on first use and then reused.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen on a data binding layout: setDataBindingLayout binds it, then initView and bindEvent
 * run in that order. Clicks handed to this activity reach onClickCallback.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    public V binding;
    public P presenter;
    public Activity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        // Copies the bundle's extras onto the intent before starting the activity.
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    /**
     * The dialog and its ProgressBar are built only on the first call; later calls show the same
     * dialog instead of stacking new ones.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // When showLoadingDialog has never run the dialog is still null, and this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
