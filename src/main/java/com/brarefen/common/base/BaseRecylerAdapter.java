/*
 * Adapter for a list in which every row uses the same item layout. onCreateViewHolder inflates a
 * row, the subclass fills it in onBindItem, and a click listener, when one is set, reports the
 * row's view, position and item. The data list is held by reference and refilled in place by
 * addAllAndClear.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one item layout; subclasses fill each row, a tap on a row goes to the item click
 * listener with its data.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> mOnItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(View itemView, int position, T entity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // Returns null when the id is absent; a wrong target type fails with
            // ClassCastException where the result is assigned.
            return (V) itemView.findViewById(id);
        }
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // A null list becomes an empty one; a given list is kept, not copied, so outside changes
        // show after a notify.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> listener) {
        this.mOnItemClickLitener = listener;
    }

    /**
     * Clears before adding, so list must not be mDatas itself or the adapter ends up empty.
     */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract void onBindItem(ViewHolder holder, int position, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        onBindItem(holder, position, item);
        if (mOnItemClickLitener != null) {
            // Position and item are captured at bind time; a listener set later reaches rows only
            // once they rebind.
            holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, position, item));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
