/*
 * Puts the screen's WebView into the activity's field when constructed, and sets it back to null
 * in unbind. A second unbind throws, because the first one cleared target.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is missing from the source view or is not a
    // WebView.
    target.mainActivityWebview = Utils.findRequiredViewAsType(source, R.id.main_activity_webview, "field 'mainActivityWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityWebview = null;

    this.target = null;
  }
}
