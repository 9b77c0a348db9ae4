/*
 * Shows each product's name and its price prefixed with ¥. The float is appended through
 * Float.toString, so 30 appears as ¥30.0, and the original price is not displayed.
 */
package com.soltebex.almighty.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.qdyapp.qx.R;
import com.soltebex.almighty.entitys.AppProductInfo;

import java.util.List;

/**
 * Membership products with their prices.
 */
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, AppProductInfo item) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getProduct_name());
        ((TextView) holder.getView(R.id.tv_price)).setText("¥" + item.getPrice());
    }
}
