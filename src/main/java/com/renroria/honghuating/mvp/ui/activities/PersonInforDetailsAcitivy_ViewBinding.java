/*
 * Connects PersonInforDetailsAcitivy's view fields to the inflated layout. The constructor looks
 * up each widget by id, checks its type and stores it on the target activity. unbind clears those
 * fields and may run only once per binding instance.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class PersonInforDetailsAcitivy_ViewBinding<T extends PersonInforDetailsAcitivy> implements Unbinder {
  protected T target;

  @UiThread
  public PersonInforDetailsAcitivy_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws at bind time, and
    // the quoted field name appears in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPersonIvDetailsImg = Utils.findRequiredViewAsType(source, R.id.person_iv_details_img, "field 'mPersonIvDetailsImg'", ImageView.class);
    target.mPersonTvDetailsName = Utils.findRequiredViewAsType(source, R.id.person_tv_details_name, "field 'mPersonTvDetailsName'", TextView.class);
    target.mPersonTvDetailsDesc = Utils.findRequiredViewAsType(source, R.id.person_tv_details_desc, "field 'mPersonTvDetailsDesc'", TextView.class);
    target.mPersonRecyclerViewTrends = Utils.findRequiredViewAsType(source, R.id.person_recyclerView_trends, "field 'mPersonRecyclerViewTrends'", RecyclerView.class);
    target.mPersonRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.person_recyclerView_video, "field 'mPersonRecyclerViewVideo'", RecyclerView.class);
    target.mPersonRecyclerViewImg = Utils.findRequiredViewAsType(source, R.id.person_recyclerView_img, "field 'mPersonRecyclerViewImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mPersonIvDetailsImg = null;
    target.mPersonTvDetailsName = null;
    target.mPersonTvDetailsDesc = null;
    target.mPersonRecyclerViewTrends = null;
    target.mPersonRecyclerViewVideo = null;
    target.mPersonRecyclerViewImg = null;

    // Dropping the target reference lets the activity be collected and marks this binding as
    // spent.
    this.target = null;
  }
}
