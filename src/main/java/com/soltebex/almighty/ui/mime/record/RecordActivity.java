/*
 * Shows the stored print history: while the view is set up it reads every record from the record
 * DAO and hands that list to an adapter on a vertical RecyclerView.
 */
package com.soltebex.almighty.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qdyapp.qx.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.soltebex.almighty.dao.DatabaseManager;
import com.soltebex.almighty.databinding.ActivityRecordBinding;
import com.soltebex.almighty.entitys.RecordEntity;
import com.soltebex.almighty.ui.adapter.RecordAdapter;

import java.util.List;

public class RecordActivity extends WrapperBaseActivity<ActivityRecordBinding, BasePresenter> {
    private List<RecordEntity> list;
    private RecordAdapter adapter;


    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("打印记录");
        // The query runs directly inside initView with no background scheduler, and the list is
        // read only once. Records inserted later, for example by a print from WebActivity or
        // PrintDetailActivity, appear only when this activity is built again.
        list = DatabaseManager.getInstance(mContext).getRecordDao().queryAll();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        adapter=new RecordAdapter(mContext,list, R.layout.item_record);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // 16 is the spacing passed to the item decoration between record rows.
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record);
    }

    @Override
    public void onClickCallback(View view) {
    }
}
