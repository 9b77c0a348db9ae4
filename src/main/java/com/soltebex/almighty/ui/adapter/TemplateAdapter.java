/*
 * Each bind starts a Glide load of item.getImg() into the recycled ImageView and replaces its
 * click listener, so a reused row never keeps the previous item's handler.
 */
package com.soltebex.almighty.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.bumptech.glide.Glide;
import com.qdyapp.qx.R;
import com.soltebex.almighty.entitys.TemplateFileModel;

import java.util.List;

/**
 * Template grid: each template's picture and name; a tap on the picture goes to the click callback.
 */
public class TemplateAdapter extends BaseRecylerAdapter<TemplateFileModel> {
    private final BaseAdapterOnClick onClick;

    public TemplateAdapter(Context context, List<TemplateFileModel> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.onClick = onClick;
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, TemplateFileModel item) {
        ImageView image = holder.getView(R.id.iv_image);
        Glide.with(context).load(item.getImg()).into(image);
        // The lambda captures the position and item from this bind, and onClick receives the
        // tapped view together with them.
        image.setOnClickListener(v -> onClick.baseOnClick(v, position, item));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }
}
