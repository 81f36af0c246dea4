/*
 * Fills a list of a person's picture entries, showing each entry's name and loading its image with
 * Glide. The base adapter holds the list, the footer flag and the inflation helper. This class
 * adds only the row layout and the binding step.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;

import java.util.List;

/**
 * 人物图片：图片和名称
 */
public class PersonPictureAdpter extends BaseRecyclerViewAdapter<PersonInforDetailsBean.ImgMessageBean> {

    public PersonPictureAdpter(List<PersonInforDetailsBean.ImgMessageBean> list, Context context) {
        super(list);
        // Glide.with in onBindViewHolder uses this context, so it must be set before any row is
        // bound.
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // While mIsShowFooter is set, the holder is never cast to NormalViewHolder, so only item
        // rows are filled here.
        if (!mIsShowFooter) {
            NormalViewHolder vh = (NormalViewHolder) holder;
            PersonInforDetailsBean.ImgMessageBean info = mList.get(position);
            vh.name.setText(info.getI_name());
            Glide.with(mContext).load(info.getI_img()).into(vh.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        return new NormalViewHolder(getView(parent, R.layout.hht_item_person_picture));
    }

    /**
     * Looks up the image and name views once per inflated row, so binding does not search the
     * layout again.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        NormalViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_iv_person_picture);
            name = (TextView) itemView.findViewById(R.id.item_tv_person_picture_name);
        }
    }
}
