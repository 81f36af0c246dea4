/*
 * Base list adapter that keeps an item list plus an optional loading footer as one extra last row.
 * getItemCount adds one while mIsShowFooter is set, and getItemViewType marks that last position
 * as the footer. onCreateViewHolder inflates the footer layout for it, while subclasses build
 * ordinary rows in getItemViewHolder. Subclasses override onBindViewHolder to fill rows and read
 * mList, mContext and mOnItemClickListener directly.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：数据列表、条目点击、加载更多时的底部加载条
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected List<T> mList;
    protected Context mContext;
    protected boolean mIsShowFooter;
    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(List<T> list) {
        this.mList = list;
    }

    /**
     * 子类创建普通条目的 ViewHolder
     */
    public abstract RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(getView(parent, R.layout.hht_item_footer)) {
            };
        }
        return getItemViewHolder(parent);
    }

    /**
     * Binds nothing; subclasses call it first and then fill their own rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // With three items and the footer on, the count is 4 and only position 3 is the footer
        // type.
        return mIsShowFooter && position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so a footer-only list has one row.
        return (mList == null ? 0 : mList.size()) + (mIsShowFooter ? 1 : 0);
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Helper for subclasses. The position is read at click time, so it follows later inserts and
     * moves.
     */
    protected void setItemOnClickEvent(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addMore(List<T> list) {
        // A null page is ignored. A null list is created before appending, so the first page can
        // also arrive through here.
        if (list == null) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void showFooter() {
        mIsShowFooter = true;
        // The flag is set before counting, so the inserted row is the new last index, e.g. 3 for
        // three items.
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideFooter() {
        mIsShowFooter = false;
        notifyDataSetChanged();
    }
}
