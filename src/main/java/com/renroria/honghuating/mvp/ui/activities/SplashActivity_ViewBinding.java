/*
 * Looks up SplashActivity's skip label in the inflated layout, stores it in mSplashTvSkip and
 * sends clicks on it to skipSplash; unbind undoes both.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View view2131296731;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no splash_tv_skip view; the view is also kept in view2131296731 so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.splash_tv_skip, "field 'mSplashTvSkip' and method 'skipSplash'");
    target.mSplashTvSkip = Utils.castView(view, R.id.splash_tv_skip, "field 'mSplashTvSkip'", TextView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSplash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSplashTvSkip = null;

    view2131296731.setOnClickListener(null);
    view2131296731 = null;

    this.target = null;
  }
}
