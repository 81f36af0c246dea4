/*
 * Lists people who gave a reward. Holders come from hht_item_reward_people_list with the inherited
 * click wiring, and each bind takes the RewardPeopleInfo at the position from mList to set the
 * name, the amount and the avatar. Filling is skipped while the base adapter's mIsShowFooter flag
 * is true.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.RewardPeopleInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RewardPersonVListAdpter extends BaseRecyclerViewAdapter<RewardPeopleInfo> {
	public RewardPersonVListAdpter(List<RewardPeopleInfo> list, Context context) {
		super(list);
		this.mContext = context;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		// Only with the footer flag off is the holder treated as a NormalViewHolder.
		if (!mIsShowFooter) {
			NormalViewHolder vh = (NormalViewHolder) holder;
			setRewardPeopleInfo(vh, position);
		}
	}

	private void setRewardPeopleInfo(NormalViewHolder vh, int position) {
		RewardPeopleInfo rewardPeopleInfo = mList.get(position);
		vh.itemTvRewardPeopleName.setText(rewardPeopleInfo.getUser_name());
		// The amount is concatenated with the literal 元, e.g. 50 becomes "50元".
		vh.itemTvRewardPeopleMoney.setText(rewardPeopleInfo.getReward_money() + "元");
		Glide.with(mContext)
				.load(rewardPeopleInfo.getUser_photo())
				.into(vh.itemCivRewardPeopleImg);
	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
		// The click handler is set once at creation, so it follows the holder through recycling.
		NormalViewHolder vh = new NormalViewHolder(getView(parent, R.layout.hht_item_reward_people_list));
		setItemOnClickEvent(vh);
		return vh;
	}

	static class NormalViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_tv_reward_people_money)
		TextView itemTvRewardPeopleMoney;
		@BindView(R.id.item_tv_reward_people_name)
		TextView itemTvRewardPeopleName;
		@BindView(R.id.item_civ_reward_people_img)
		CircleImageView itemCivRewardPeopleImg;

		NormalViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
