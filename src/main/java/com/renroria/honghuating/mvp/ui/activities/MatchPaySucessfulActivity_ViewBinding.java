/*
 * Binds the toolbar and title of MatchPaySucessfulActivity and routes clicks on the back button to
 * complete through a debouncing listener. unbind clears both fields, detaches the listener and
 * drops the target, after which a repeat unbind throws.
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

import com.renroria.honghuating.R;

public class MatchPaySucessfulActivity_ViewBinding<T extends MatchPaySucessfulActivity> implements Unbinder {
  protected T target;

  private View completeView;

  @UiThread
  public MatchPaySucessfulActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_btn_back, "method 'complete'");
    // Held only so that unbind can detach the listener from this same button.
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target as a final variable, so it would still reach the activity
        // after this.target is nulled. unbind removes the listener for that reason.
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;

    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
