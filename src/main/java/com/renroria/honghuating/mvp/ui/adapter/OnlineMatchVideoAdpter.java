/*
 * Shows online match video entries in a RecyclerView. getItemViewHolder inflates
 * hht_item_online_match_video, wraps it in NormalViewHolder (whose fields ButterKnife fills) and
 * attaches the click handler. onBindViewHolder then copies the bean at the bound position from the
 * inherited mList into those views. The list, footer flag and context live in
 * BaseRecyclerViewAdapter and are shared by all rows.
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
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;

import java.util.List;

public class OnlineMatchVideoAdpter extends BaseRecyclerViewAdapter<OnlineMatchVideoInfoBean> {
    public OnlineMatchVideoAdpter(List<OnlineMatchVideoInfoBean> list, Context context) {
        super(list);
        // Kept in the inherited mContext because setMatchInfo hands it to Glide for every bound
        // row.
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only when mIsShowFooter is false is the holder cast and filled; in that case every
        // holder reaching this point must be a NormalViewHolder, or the cast throws
        // ClassCastException.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            setMatchInfo(vh, position);
        }
    }

    private void setMatchInfo(NormalViewHolder vh, int position) {
        // The position is used directly as an index into mList, so it must lie within the list's
        // bounds.
        OnlineMatchVideoInfoBean onlineMatchVideoInfoBean = mList.get(position);
        vh.itemTvOnlineVideoUsername.setText(onlineMatchVideoInfoBean.getUser_name());
        vh.itemTvOnlineVideoProject.setText(onlineMatchVideoInfoBean.getProject_name());
        vh.itemTvOnlineVideoThumbsSize.setText(onlineMatchVideoInfoBean.getHelp_num());
        Glide.with(mContext).load(onlineMatchVideoInfoBean.getVideo_img()).into(vh.itemIvOnlineVideoBg);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        NormalViewHolder vh = new NormalViewHolder(getView(parent, R.layout.hht_item_online_match_video));
        // The click handler is attached once per created holder, not on each bind, so recycled
        // rows keep the same listener.
        setItemOnClickEvent(vh);
        return vh;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_online_video_bg)
        ImageView itemIvOnlineVideoBg;
        @BindView(R.id.item_tv_online_video_username)
        TextView itemTvOnlineVideoUsername;
        @BindView(R.id.item_tv_online_video_project)
        TextView itemTvOnlineVideoProject;
        @BindView(R.id.item_tv_online_video_thumbs_size)
        TextView itemTvOnlineVideoThumbsSize;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
