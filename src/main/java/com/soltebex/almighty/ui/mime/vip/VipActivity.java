/*
 * Lists membership products and opens the payment screen for the tapped one. initView creates the
 * adapter with no rows and wires its click handler. bindEvent then fills the adapter with a single
 * product built in code, so it depends on adapter already being set by initView. A click forwards
 * the product's vip type, id and price to VipPayActivity as intent extras under that class's keys.
 */
package com.soltebex.almighty.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qdyapp.qx.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.soltebex.almighty.databinding.ActivityVipBinding;
import com.soltebex.almighty.entitys.AppProductInfo;
import com.soltebex.almighty.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    private VipInfoAdapter adapter;

    @Override
    public void bindEvent() {

        // The product list is assembled locally rather than fetched. It holds one entry with id
        // 1001, app id 1291, vip type 1, and original and current price both 18.0.
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo appProductInfo = new AppProductInfo();
        appProductInfo.setId(1001);
        appProductInfo.setAppid(1291);
        appProductInfo.setProduct_name("月会员");
        appProductInfo.setVip_type(1);
        appProductInfo.setOriginal_price(18.0F);
        appProductInfo.setPrice(18.0F);

        list.add(appProductInfo);

        // Fills the adapter that initView created with the one-item list.
        adapter.addAllAndClear(list);


    }

    @Override
    public void initView() {
        // Starts with null data; the rows are supplied later in bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View itemView, int position, AppProductInfo entity) {
                Intent intent=new Intent(VipActivity.this, VipPayActivity.class);
                // VipPayActivity reads vip type and id with getIntExtra and price with
                // getFloatExtra. If a value is put with a different type, the reader falls back to
                // its default: 1 for vip type, 0 for id and 0 for price.
                intent.putExtra(VipPayActivity.VIP_TYPE,entity.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID,entity.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE,entity.getPrice());
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.rvContent.setLayoutManager(linearLayoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
