/*
 * Fills each row with a type label, the creation time formatted by TimeUtils.millis2String, and
 * the raw path.
 */
package com.soltebex.almighty.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.qdyapp.qx.R;
import com.soltebex.almighty.entitys.RecordEntity;

import java.util.List;

/**
 * Print records: what was printed, when, and its path or address.
 */
public class RecordAdapter extends BaseRecylerAdapter<RecordEntity> {

    public RecordAdapter(Context context, List<RecordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, RecordEntity item) {
        // "1" picks the first label and "2" the second. Anything else, including "3" or null, gets
        // the third label; calling equals on the literal keeps a null type from throwing.
        String kind = "1".equals(item.getType()) ? "图片打印" : "2".equals(item.getType()) ? "PDF打印" : "网页打印";
        ((TextView) holder.getView(R.id.tv_type)).setText(kind);
        ((TextView) holder.getView(R.id.tv_time)).setText(TimeUtils.millis2String(item.getCreateTime()));
        ((TextView) holder.getView(R.id.tv_path)).setText(item.getPath());
    }
}
