/*
 * Binds MatchPayAcitivity's toolbar, title and two order text views by id, and routes clicks on
 * the pay button to target.pay. unbind nulls those fields, detaches the click listener and clears
 * the target, so it can run only once.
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

public class MatchPayAcitivity_ViewBinding<T extends MatchPayAcitivity> implements Unbinder {
  protected T target;

  private View payView;

  @UiThread
  public MatchPayAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mMatchPayTvOrder = Utils.findRequiredViewAsType(source, R.id.pay_tv_order_number, "field 'mMatchPayTvOrder'", TextView.class);
    target.mMatchPayTvPrice = Utils.findRequiredViewAsType(source, R.id.pay_tv_order_price, "field 'mMatchPayTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_pay, "method 'pay'");
    // Kept so that unbind can remove the listener from the same button later.
    payView = view;
    // The debouncing listener drops clicks that follow one already accepted, so a rapid double tap
    // does not call pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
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
    target.mMatchPayTvOrder = null;
    target.mMatchPayTvPrice = null;

    // Removing the listener stops later clicks from reaching an activity whose fields have been
    // nulled.
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
