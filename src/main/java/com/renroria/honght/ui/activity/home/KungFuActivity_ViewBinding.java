/*
 * Looks up KungFuActivity's RecyclerView and header bar by id. On unbind it nulls both fields and
 * then its own reference to the activity.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.hy.basic.framework.view.HeaderBar;

public class KungFuActivity_ViewBinding<T extends KungFuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KungFuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The title view must be a HeaderBar, or the lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.title = null;

    this.target = null;
  }
}
