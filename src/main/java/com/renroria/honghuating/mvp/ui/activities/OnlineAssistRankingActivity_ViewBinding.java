/*
 * Fills the toolbar, toolbar title, tab strip and pager fields of OnlineAssistRankingActivity from
 * its layout and clears them again. The constructor resolves each id in source and casts the view
 * to the field's type. unbind nulls the same four fields, then the target, so it may run only once
 * per binding.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class OnlineAssistRankingActivity_ViewBinding<T extends OnlineAssistRankingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineAssistRankingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field,
    // instead of leaving it null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.matchRankingTab = Utils.findRequiredViewAsType(source, R.id.match_ranking_tab, "field 'matchRankingTab'", TabLayout.class);
    target.matchRankingViewpage = Utils.findRequiredViewAsType(source, R.id.match_ranking_viewpage, "field 'matchRankingViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, which this check turns into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.matchRankingTab = null;
    target.matchRankingViewpage = null;

    this.target = null;
  }
}
