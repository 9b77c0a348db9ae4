/*
 * Writes each PdfEntity's name into the row's tv_name; the path is not displayed, and the layout
 * id is passed straight to the base adapter.
 */
package com.soltebex.almighty.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.qdyapp.qx.R;
import com.soltebex.almighty.entitys.PdfEntity;

import java.util.List;

/**
 * The device's PDF files by name.
 */
public class PdfFileAdapter extends BaseRecylerAdapter<PdfEntity> {

    public PdfFileAdapter(Context context, List<PdfEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(ViewHolder holder, int position, PdfEntity item) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }
}
