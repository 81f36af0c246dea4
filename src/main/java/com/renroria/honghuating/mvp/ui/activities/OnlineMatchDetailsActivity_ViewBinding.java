/*
 * Connects OnlineMatchDetailsActivity's bound fields to views found under a root view, and wires
 * six clickable views to the activity's handler methods. The constructor looks up each required id
 * and casts the view to the field's type, so a layout missing any of these ids fails during
 * binding. unbind reverses this by nulling the fields, detaching the click listeners and dropping
 * the target. A second unbind call throws, because target is already null by then.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.renroria.honghuating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineMatchDetailsActivity_ViewBinding<T extends OnlineMatchDetailsActivity> implements Unbinder {
  /**
   * The bound activity; listeners call its methods through it until unbind clears it.
   */
  protected T target;

  /**
   * Each view that received a click listener is kept in its own field so unbind can detach that
   * listener; there is one per clickable id.
   */
  private View commantContantView;

  private View submitCommantView;

  private View rewardView;

  private View thumbsView;

  private View assistView;

  private View startRewardPeopleView;

  @UiThread
  public OnlineMatchDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each id that both fills a field and gets a click handler.
    View view;
    target.onlineDetailsIvBack = Utils.findRequiredViewAsType(source, R.id.online_details_iv_back, "field 'onlineDetailsIvBack'", ImageView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", IjkVideoView.class);
    // The description string names the field and method, and appears in the error raised when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.video_et_commant_contant, "field 'videoEtCommantContant' and method 'touchCommant'");
    target.videoEtCommantContant = Utils.castView(view, R.id.video_et_commant_contant, "field 'videoEtCommantContant'", EditText.class);
    commantContantView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and forwards a click to doClick, which
    // calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchCommant();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tv_submit_commant, "field 'videoTvSubmitCommant' and method 'submitCommant'");
    target.videoTvSubmitCommant = Utils.castView(view, R.id.video_tv_submit_commant, "field 'videoTvSubmitCommant'", TextView.class);
    submitCommantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCommant();
      }
    });
    target.videCommantRecyclerView = Utils.findRequiredViewAsType(source, R.id.vide_commant_recycler_view, "field 'videCommantRecyclerView'", RecyclerView.class);
    target.onlineMatchTvPreoject = Utils.findRequiredViewAsType(source, R.id.online_match_tv_preoject, "field 'onlineMatchTvPreoject'", TextView.class);
    target.onlineMatchTvWatchCount = Utils.findRequiredViewAsType(source, R.id.online_match_tv_watch_count, "field 'onlineMatchTvWatchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_match_iv_reward, "field 'onlineMatchIvReward' and method 'startRewardDeialog'");
    target.onlineMatchIvReward = Utils.castView(view, R.id.online_match_iv_reward, "field 'onlineMatchIvReward'", ImageView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRewardDeialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_match_iv_thumbs, "field 'onlineMatchIvthumbs' and method 'touchThumbs'");
    target.onlineMatchIvthumbs = Utils.castView(view, R.id.online_match_iv_thumbs, "field 'onlineMatchIvthumbs'", ImageView.class);
    thumbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchThumbs();
      }
    });
    target.onlineMatchCivUserimg = Utils.findRequiredViewAsType(source, R.id.online_match_civ_userimg, "field 'onlineMatchCivUserimg'", CircleImageView.class);
    target.onlineMatchTvUserName = Utils.findRequiredViewAsType(source, R.id.online_match_tv_user_name, "field 'onlineMatchTvUserName'", TextView.class);
    target.assistRecyclerView = Utils.findRequiredViewAsType(source, R.id.assist_recycler_view, "field 'assistRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.assist_tv_assist, "field 'assistTvAssist' and method 'touchAssist'");
    target.assistTvAssist = Utils.castView(view, R.id.assist_tv_assist, "field 'assistTvAssist'", TextView.class);
    assistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchAssist();
      }
    });
    target.videRewardTvSize = Utils.findRequiredViewAsType(source, R.id.vide_reward_tv_size, "field 'videRewardTvSize'", TextView.class);
    target.videRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.vide_reward_recycler_view, "field 'videRewardRecyclerView'", RecyclerView.class);
    target.onlineMatchTvCulbName = Utils.findRequiredViewAsType(source, R.id.online_match_tv_culb_name, "field 'onlineMatchTvCulbName'", TextView.class);
    // This id has a handler but no field, so the view is only kept for unbinding.
    view = Utils.findRequiredView(source, R.id.online_details_iv_start_reward_details, "method 'startRewardPeopleList'");
    startRewardPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startRewardPeopleList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity stops referring to the views.
    target.onlineDetailsIvBack = null;
    target.mPlayer = null;
    target.videoEtCommantContant = null;
    target.videoTvSubmitCommant = null;
    target.videCommantRecyclerView = null;
    target.onlineMatchTvPreoject = null;
    target.onlineMatchTvWatchCount = null;
    target.onlineMatchIvReward = null;
    target.onlineMatchIvthumbs = null;
    target.onlineMatchCivUserimg = null;
    target.onlineMatchTvUserName = null;
    target.assistRecyclerView = null;
    target.assistTvAssist = null;
    target.videRewardTvSize = null;
    target.videRewardRecyclerView = null;
    target.onlineMatchTvCulbName = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the activity.
    commantContantView.setOnClickListener(null);
    commantContantView = null;
    submitCommantView.setOnClickListener(null);
    submitCommantView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    thumbsView.setOnClickListener(null);
    thumbsView = null;
    assistView.setOnClickListener(null);
    assistView = null;
    startRewardPeopleView.setOnClickListener(null);
    startRewardPeopleView = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
