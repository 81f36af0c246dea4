package com.renroria.honghuating.mvp.ui.fragments;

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

/**
 * Connects MatchFragmenet's toolbar, title, list and swipe-layout fields to the views found by id
 * under the given root view, and clears them again. The constructor assigns all four fields, and
 * unbind nulls each one and drops the fragment reference. Calling unbind a second time therefore
 * throws IllegalStateException.
 */
public class MatchFragmenet_ViewBinding<T extends MatchFragmenet> implements Unbinder {
  protected T target;

  @UiThread
  public MatchFragmenet_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails instead of leaving the field null when the layout lacks the id or holds a
    // different view type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerMatch = Utils.findRequiredViewAsType(source, R.id.recycler_match, "field 'mRecyclerMatch'", RecyclerView.class);
    target.mMatchSwipeLayout = Utils.findRequiredViewAsType(source, R.id.match_swipe_layout, "field 'mMatchSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRecyclerMatch = null;
    target.mMatchSwipeLayout = null;

    this.target = null;
  }
}
