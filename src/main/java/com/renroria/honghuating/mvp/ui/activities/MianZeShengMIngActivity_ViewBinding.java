/*
 * Binds the two toolbar views by id and wires the button2 click to saveMZSM, keeping the button so
 * unbind can detach the listener. The click goes through a debouncing listener, so taps in quick
 * succession are collapsed into one instead of saving the image repeatedly. unbind throws if it
 * has already run, then clears the fields, the listener and the target.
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

public class MianZeShengMIngActivity_ViewBinding<T extends MianZeShengMIngActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View button2View;

  @UiThread
  public MianZeShengMIngActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.button2, "method 'saveMZSM'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveMZSM(clicked);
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

    button2View.setOnClickListener(null);
    button2View = null;

    this.target = null;
  }
}
