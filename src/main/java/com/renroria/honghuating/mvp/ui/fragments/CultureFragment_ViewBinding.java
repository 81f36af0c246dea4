/*
 * Connects CultureFragment's list and swipe-layout fields to the views found by id under the given
 * root view, and clears them again. The constructor assigns both fields, and unbind nulls them and
 * drops the fragment reference, so a second unbind throws IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class CultureFragment_ViewBinding<T extends CultureFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CultureFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails instead of leaving the field null when the layout lacks this id or holds a different
    // view type.
    target.mCultureRecyclerView = Utils.findRequiredViewAsType(source, R.id.culture_recycler_view, "field 'mCultureRecyclerView'", RecyclerView.class);
    target.mCultureSwipeLayout = Utils.findRequiredViewAsType(source, R.id.culture_swipe_layout, "field 'mCultureSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCultureRecyclerView = null;
    target.mCultureSwipeLayout = null;

    this.target = null;
  }
}
