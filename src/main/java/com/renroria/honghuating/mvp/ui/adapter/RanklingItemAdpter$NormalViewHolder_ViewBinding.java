/*
 * Wires the popularity, project, name and round avatar views of a ranking row into the holder from
 * the inflated layout. unbind clears them and then drops the target, after which a repeat call is
 * rejected.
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

public class RanklingItemAdpter$NormalViewHolder_ViewBinding<T extends RanklingItemAdpter.NormalViewHolder>
		implements Unbinder {
	protected T target;

	@UiThread
	public RanklingItemAdpter$NormalViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The string argument appears only in the exception thrown when the id is absent or the
		// view is not a TextView.
		target.itemTvRankingRenqi = Utils.findRequiredViewAsType(source, R.id.item_tv_ranking_renqi, "field 'itemTvRankingRenqi'", TextView.class);
		target.itemTvRankingProject = Utils.findRequiredViewAsType(source, R.id.item_tv_ranking_project, "field 'itemTvRankingProject'", TextView.class);
		target.itemTvRankingName = Utils.findRequiredViewAsType(source, R.id.item_tv_ranking_name, "field 'itemTvRankingName'", TextView.class);
		target.itemCivRanking = Utils.findRequiredViewAsType(source, R.id.item_civ_ranking, "field 'itemCivRanking'", CircleImageView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// target becomes null at the end of the first unbind, so this check makes a second call
		// fail loudly.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.itemTvRankingRenqi = null;
		target.itemTvRankingProject = null;
		target.itemTvRankingName = null;
		target.itemCivRanking = null;

		this.target = null;
	}
}
