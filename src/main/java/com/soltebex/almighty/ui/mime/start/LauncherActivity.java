/*
 * Sets the launcher layout and, as soon as initView runs, starts MainActivity and closes itself.
 */
package com.soltebex.almighty.ui.mime.start;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.main.MainActivity;

/**
 * The app's start: shows its name and opens the main screen.
 */
public class LauncherActivity extends BaseActivity<ViewDataBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        skipAct(MainActivity.class);
        // Finishing removes the launcher from the back stack, so Back from the main screen does
        // not return here.
        finish();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
