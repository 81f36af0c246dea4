/*
 * Connects the avatar, name and amount views of a reward row to the holder's fields and clears
 * those fields on unbind, which fails if it is called again.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RewardPersonVListAdpter$NormalViewHolder_ViewBinding<T extends RewardPersonVListAdpter.NormalViewHolder>
		implements Unbinder {
	protected T target;

	@UiThread
	public RewardPersonVListAdpter$NormalViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The avatar must be a CircleImageView in the layout; any other view type or a missing id
		// makes this call throw.
		target.itemCivRewardPeopleImg = Utils.findRequiredViewAsType(source, R.id.item_civ_reward_people_img, "field 'itemCivRewardPeopleImg'", CircleImageView.class);
		target.itemTvRewardPeopleName = Utils.findRequiredViewAsType(source, R.id.item_tv_reward_people_name, "field 'itemTvRewardPeopleName'", TextView.class);
		target.itemTvRewardPeopleMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_reward_people_money, "field 'itemTvRewardPeopleMoney'", TextView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// After the first unbind target is null, so a repeated call ends here with an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.itemCivRewardPeopleImg = null;
		target.itemTvRewardPeopleName = null;
		target.itemTvRewardPeopleMoney = null;

		this.target = null;
	}
}
