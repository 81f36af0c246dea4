/*
 * Shows a list of MatchVideoInfoBean items as rows with a title and an image. getItemViewHolder
 * inflates hht_item_match_video and wires item clicks. onBindViewHolder fills the row from the
 * list item at the same position and skips filling while the base class's footer flag is set.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;

import java.util.List;

public class MatchVideoAdpter extends BaseRecyclerViewAdapter<MatchVideoInfoBean> {
    public MatchVideoAdpter(List<MatchVideoInfoBean> list, Context context) {
        super(list);
        // The context is kept for Glide image loads during binding.
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Rows bound while mIsShowFooter is set are not cast to NormalViewHolder and are left
        // unfilled.
        if (!mIsShowFooter) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            setMatchInfo(holder, position);
        }
    }

    private void setMatchInfo(NormalViewHolder holder, int position) {
        MatchVideoInfoBean videoInfo = mList.get(position);
        holder.mMatchTrendsTvVideName.setText(videoInfo.getVideo_title());
        // Glide loads the video image asynchronously into this row's image view. Any earlier load
        // for a recycled view is replaced.
        Glide.with(mContext).load(videoInfo.getVideo_img()).into(holder.mMatchTrendsIvVideImg);

    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // The holder is created from hht_item_match_video and gets its click handling here, once
        // per holder.
        NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_match_video));
        setItemOnClickEvent(holder);
        return holder;
    }

    /**
     * Holder for one video row, with two views that ButterKnife fills in the constructor.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.match_trends_iv_vide_img)
        ImageView mMatchTrendsIvVideImg;
        @BindView(R.id.match_trends_tv_vide_name)
        TextView mMatchTrendsTvVideName;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
