/*
 * Shows recommended news items in a RecyclerView. getItemViewHolder inflates
 * hht_item_recommend_news and wires clicks; on bind, setNewsInfo reads the NewsInfo at the
 * position from mList and fills the title, the read and comment counters and the picture. The
 * counter labels come from string resources through mContext, so the context passed in must be
 * able to resolve them.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

public class RecommendNewsAdpter extends BaseRecyclerViewAdapter<NewsInfo> {
    public RecommendNewsAdpter(List<NewsInfo> list, Context context) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders are cast and filled only when mIsShowFooter is false.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            setNewsInfo(vh, position);
        }
    }

    private void setNewsInfo(NormalViewHolder vh, int position) {
        NewsInfo newsInfo = mList.get(position);
        Resources resources = mContext.getResources();
        // The labels are appended after the numbers, e.g. getMessage_answer 35 and
        // R.string.item_read give "35" followed by that resource's text.
        StringBuffer read = new StringBuffer().append(newsInfo.getMessage_answer()).append(
            resources.getString(
                R.string.item_read));
        StringBuffer command = new StringBuffer().append(newsInfo.getMessage_comment())
            .append(resources.getString(R.string.item_command));
        vh.mItemTvNewTitle.setText(newsInfo.getMessage_title());
        // A StringBuffer is a CharSequence, so setText accepts the built text without converting
        // it to a String.
        vh.mItemTvNewRead.setText(read);
        vh.mItemTvNewComment.setText(command);
        Glide.with(mContext)
                .load(newsInfo.getMessage_img())
                .into(vh.mItemIvNewImg);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // The listener is attached at creation time and then reused each time the holder is
        // recycled.
        NormalViewHolder vh = new NormalViewHolder(getView(parent, R.layout.hht_item_recommend_news));
        setItemOnClickEvent(vh);
        return vh;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_new_title)
        TextView mItemTvNewTitle;
        @BindView(R.id.item_tv_new_comment)
        TextView mItemTvNewComment;
        @BindView(R.id.item_tv_new_read)
        TextView mItemTvNewRead;
        @BindView(R.id.item_iv_new_img)
        ImageView mItemIvNewImg;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
