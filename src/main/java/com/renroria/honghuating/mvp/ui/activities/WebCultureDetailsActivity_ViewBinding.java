/*
 * Binds the culture detail screen's web view, toolbar, list and video player from a source view
 * into the activity's fields. ButterKnife's required-view helpers throw if an id is missing or has
 * the wrong type. unbind nulls the four fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.renroria.honghuating.R;

public class WebCultureDetailsActivity_ViewBinding<T extends WebCultureDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebCultureDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; a layout view of another class fails here
    // rather than later in the activity.
    target.mCultureWebView = Utils.findRequiredViewAsType(source, R.id.culture_webView, "field 'mCultureWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCultureRecyclerView = Utils.findRequiredViewAsType(source, R.id.culture_recyclerView, "field 'mCultureRecyclerView'", RecyclerView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.culture_player, "field 'mPlayer'", IjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, which is why this check detects a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCultureWebView = null;
    target.toolbar = null;
    target.mCultureRecyclerView = null;
    target.mPlayer = null;

    this.target = null;
  }
}
