/*
 * Binds LocalVideoPreviewActivity's toolbar, title and player fields by id. It also wires the
 * reset and upload buttons to resetRecodeView and upLoadRecodeView through
 * DebouncingOnClickListener, which ignores clicks that follow another too closely. Every lookup is
 * required, so a missing view throws at bind time.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.renroria.honghuating.R;

public class LocalVideoPreviewActivity_ViewBinding<T extends LocalVideoPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener from this button.
   */
  private View view2131296821;

  private View view2131296822;

  @UiThread
  public LocalVideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", IjkVideoView.class);
    view2131296821 = Utils.findRequiredView(source, R.id.video_preview_reset, "method 'resetRecodeView'");
    view2131296821.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetRecodeView();
      }
    });
    view2131296822 = Utils.findRequiredView(source, R.id.video_preview_update, "method 'upLoadRecodeView'");
    view2131296822.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upLoadRecodeView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mPlayer = null;

    // Removing the listeners keeps later clicks from reaching the activity after unbind. Target is
    // then cleared, so a second unbind throws.
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;

    this.target = null;
  }
}
