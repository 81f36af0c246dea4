/*
 * Connects RewardPeopleActivity's toolbar, list and swipe layout fields to the inflated views, and
 * clears them again in unbind.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class RewardPeopleActivity_ViewBinding<T extends RewardPeopleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RewardPeopleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each view must exist with the stated class, or binding throws an error naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRewardPeopleListRecyclerView = Utils.findRequiredViewAsType(source, R.id.reward_people_list_recycler_view, "field 'mRewardPeopleListRecyclerView'", RecyclerView.class);
    target.mRewardPeopleListSwipeLayout = Utils.findRequiredViewAsType(source, R.id.reward_people_list_swipe_layout, "field 'mRewardPeopleListSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRewardPeopleListRecyclerView = null;
    target.mRewardPeopleListSwipeLayout = null;

    this.target = null;
  }
}
