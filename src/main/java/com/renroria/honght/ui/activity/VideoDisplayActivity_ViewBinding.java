/*
 * Connects VideoDisplayActivity's comment and relay fields to their views in a given root view,
 * and clears them again on unbind.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class VideoDisplayActivity_ViewBinding<T extends VideoDisplayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoDisplayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout, naming
    // the field in its message.
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
    target.relay = Utils.findRequiredViewAsType(source, R.id.relay, "field 'relay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comment = null;
    target.relay = null;

    this.target = null;
  }
}
