/*
 * Copies the activity's four layout views into its annotated fields and later clears them. Each
 * view is looked up by id in source and cast to the field's type, and the lookup throws if the
 * view is missing or of another type. unbind nulls the fields and the target, so a second call
 * throws IllegalStateException.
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

public class ArticelListAcitivity_ViewBinding<T extends ArticelListAcitivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArticelListAcitivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mArticelListRecyclerView = Utils.findRequiredViewAsType(source, R.id.articel_list_recycler_view, "field 'mArticelListRecyclerView'", RecyclerView.class);
    target.mArticelListSwipeLayout = Utils.findRequiredViewAsType(source, R.id.articel_list_swipe_layout, "field 'mArticelListSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.toolbar = null;
    target.mArticelListRecyclerView = null;
    target.mArticelListSwipeLayout = null;

    this.target = null;
  }
}
