/*
 * Wires a WatchHistropActivity's grid and its SmartRefreshLayout to views found by id in a source
 * view, and unwires them later. The constructor fills both fields at once and fails if either id
 * is absent or holds another view type. unbind nulls both fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.renroria.honght.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchHistropActivity_ViewBinding<T extends WatchHistropActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WatchHistropActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_purchase_content, "field 'gridView'", GridView.class);
    target.transactionSmartRefreshView = Utils.findRequiredViewAsType(source, R.id.transactionSmartRefreshView, "field 'transactionSmartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.transactionSmartRefreshView = null;

    this.target = null;
  }
}
