/*
 * Ties a rules screen's four view fields to views found by id in a given root, and clears them
 * again on unbind. The constructor fills toolbarTitle, toolbar, button and mRulerWebview in one
 * pass; unbind nulls the same four and then drops the target, so it can run only once per binding.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MatchRulesActivity_ViewBinding<T extends MatchRulesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatchRulesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.mRulerWebview = Utils.findRequiredViewAsType(source, R.id.ruler_webview, "field 'mRulerWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.button = null;
    target.mRulerWebview = null;

    this.target = null;
  }
}
