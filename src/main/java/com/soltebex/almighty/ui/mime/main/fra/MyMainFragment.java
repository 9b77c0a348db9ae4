/*
 * Shows the mine page from fra_main_my. A click on tv_record opens RecordActivity, a click on
 * tv_vip opens VipActivity, and any other id is ignored.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import android.view.View;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.qdyapp.qx.R;
import com.soltebex.almighty.databinding.FraMainMyBinding;
import com.soltebex.almighty.ui.mime.record.RecordActivity;
import com.soltebex.almighty.ui.mime.vip.VipActivity;

/**
 * The mine page: entries to the print records and the membership screen.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Sets this fragment as the click listener on the two views listed in
        // FraMainMyBindingImpl's ids.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_record) {
            skipAct(RecordActivity.class);
        } else if (view.getId() == R.id.tv_vip) {
            skipAct(VipActivity.class);
        }
    }
}
