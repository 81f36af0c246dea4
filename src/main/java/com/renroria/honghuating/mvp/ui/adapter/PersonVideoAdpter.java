/*
 * Lists a person's videos in a RecyclerView. Holders are built from hht_item_person_video with the
 * inherited click wiring, and each bind reads the VideoMessageBean at the given position from
 * mList to fill the title, name and count texts and load the thumbnail with Glide. Rows are filled
 * only while the inherited mIsShowFooter flag is false.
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
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;

import java.util.List;

public class PersonVideoAdpter extends BaseRecyclerViewAdapter<PersonInforDetailsBean.VideoMessageBean> {
    public PersonVideoAdpter(List<PersonInforDetailsBean.VideoMessageBean> list, Context context) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With mIsShowFooter true nothing is cast or filled here; otherwise the holder is assumed
        // to be a NormalViewHolder.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            setVideoInfo(vh, position);
        }
    }

    private void setVideoInfo(NormalViewHolder vh, int position) {
        PersonInforDetailsBean.VideoMessageBean videoMessageBean = mList.get(position);
        vh.mItemTvVideoName.setText(videoMessageBean.getVideo_title());
        // The number from getSee_num is joined to the literal 评论 by string concatenation, e.g. 12
        // becomes "12评论".
        vh.mItemTvVideoPersonCommand.setText(videoMessageBean.getSee_num() + "评论");
        vh.mItemTvVideoPersonName.setText(videoMessageBean.getVideo_name());
        // The image load uses the context stored in the constructor, so that context has to stay
        // valid while rows are bound.
        Glide.with(mContext)
                .load(videoMessageBean.getVideo_img())
                .into(vh.mItemIvVideo);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        NormalViewHolder vh = new NormalViewHolder(getView(parent, R.layout.hht_item_person_video));
        setItemOnClickEvent(vh);
        return vh;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_video_person_name)
        TextView mItemTvVideoPersonName;
        @BindView(R.id.item_tv_video_person_command)
        TextView mItemTvVideoPersonCommand;
        @BindView(R.id.item_iv_video)
        ImageView mItemIvVideo;
        @BindView(R.id.item_tv_video_name)
        TextView mItemTvVideoName;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
