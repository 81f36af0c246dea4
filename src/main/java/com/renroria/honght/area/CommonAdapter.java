/*
 * Base for RecyclerView lists in the area package. Rows are inflated from the single layout id,
 * filled by the subclass's convert, and taps go to an optional listener that receives the item and
 * its position.
 */
package com.renroria.honght.area;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的通用适配器：每行一个 layoutId 布局，由 convert 填写；点击交给 OnItemClickListener。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    private final int layoutId;
    /**
     * getItemCount reads this list live, so the caller must notify the adapter after changing it.
     */
    protected List<T> mDatas;
    private OnItemClickListener<T> listener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        this.layoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T t = mDatas.get(position);
        convert(holder, t);
        // A new click listener is set on every bind, so it always carries the item and position of
        // the latest bind.
        holder.itemView.setOnClickListener(v -> {
            // listener is read at click time, so one set after the rows were bound still receives
            // taps; with none set, a tap does nothing.
            if (listener != null) {
                // The parent passed on is the row's current parent, the RecyclerView itself.
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), v, t, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
