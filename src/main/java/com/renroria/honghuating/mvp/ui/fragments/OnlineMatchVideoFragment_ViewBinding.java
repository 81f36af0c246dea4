/*
 * Binds the online_video_recyclerview RecyclerView into onlineVideoRecyclerview when built, and
 * clears it on unbind. unbind empties target as its last step, which makes any later call fail
 * with IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class OnlineMatchVideoFragment_ViewBinding<T extends OnlineMatchVideoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineMatchVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a RecyclerView stops the binding with an error.
    target.onlineVideoRecyclerview = Utils.findRequiredViewAsType(source, R.id.online_video_recyclerview, "field 'onlineVideoRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onlineVideoRecyclerview = null;

    this.target = null;
  }
}
