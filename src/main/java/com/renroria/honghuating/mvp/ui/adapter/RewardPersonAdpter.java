/*
 * Shows a list of RewardPeopleInfo as their photos, one image per row, loaded by Glide from each
 * user_photo. Rows use a bare anonymous holder, so the image view is found again on every bind.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;

import java.util.List;

/**
 * 打赏的人：横向一排头像
 */
public class RewardPersonAdpter extends BaseRecyclerViewAdapter<RewardPeopleInfo> {

    public RewardPersonAdpter(List<RewardPeopleInfo> list, Context context) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!mIsShowFooter) {
            // No holder subclass caches this view, so findViewById runs on each bind.
            ImageView photo = (ImageView) holder.itemView.findViewById(R.id.item_civ_reward_person);
            Glide.with(mContext).load(mList.get(position).getUser_photo()).into(photo);
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(getView(parent, R.layout.hht_item_reward_person)) {
        };
        // These rows get the base class's click handling; the person picture rows do not.
        setItemOnClickEvent(holder);
        return holder;
    }
}
