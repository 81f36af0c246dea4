/*
 * Connects RankingFragment's annotated view fields to the inflated layout. The constructor looks
 * up thirteen views in source by ID and assigns them to the target's fields, and unbind sets the
 * same fields back to null. Each lookup is required, so a missing ID or a view of the wrong class
 * fails at construction. A binding can be unbound once; calling unbind again throws.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingFragment_ViewBinding<T extends RankingFragment> implements Unbinder {
  /**
   * Holds the fragment while bound. unbind clears it, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public RankingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the ID is absent or the view is not a
    // CircleImageView.
    target.matchRankingCivFir = Utils.findRequiredViewAsType(source, R.id.match_ranking_civ_fir, "field 'matchRankingCivFir'", CircleImageView.class);
    target.matchRankingCivSec = Utils.findRequiredViewAsType(source, R.id.match_ranking_civ_sec, "field 'matchRankingCivSec'", CircleImageView.class);
    target.matchRankingCivThr = Utils.findRequiredViewAsType(source, R.id.match_ranking_civ_thr, "field 'matchRankingCivThr'", CircleImageView.class);
    target.matchRankingTvProjectSec = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_project_sec, "field 'matchRankingTvProjectSec'", TextView.class);
    target.matchRankingTvRqSec = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_rq_sec, "field 'matchRankingTvRqSec'", TextView.class);
    target.matchRankingTvProjectFir = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_project_fir, "field 'matchRankingTvProjectFir'", TextView.class);
    target.matchRankingTvRqFir = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_rq_fir, "field 'matchRankingTvRqFir'", TextView.class);
    target.matchRankingTvProjectThr = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_project_thr, "field 'matchRankingTvProjectThr'", TextView.class);
    target.matchRankingTvRqThr = Utils.findRequiredViewAsType(source, R.id.match_ranking_tv_rq_thr, "field 'matchRankingTvRqThr'", TextView.class);
    target.matchRankingListRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_ranking_list_recycler_view, "field 'matchRankingListRecyclerView'", RecyclerView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the view tree, so the fragment must
    // not touch these views after unbind.
    target.matchRankingCivFir = null;
    target.matchRankingCivSec = null;
    target.matchRankingCivThr = null;
    target.matchRankingTvProjectSec = null;
    target.matchRankingTvRqSec = null;
    target.matchRankingTvProjectFir = null;
    target.matchRankingTvRqFir = null;
    target.matchRankingTvProjectThr = null;
    target.matchRankingTvRqThr = null;
    target.matchRankingListRecyclerView = null;
    target.imageView9 = null;
    target.imageView11 = null;
    target.imageView12 = null;

    this.target = null;
  }
}
