/*
 * Assigns HomeActivity's four bound fields from views looked up by id in the source view. Each
 * lookup is required, so a missing id or a wrong type throws instead of leaving a field null.
 * unbind nulls those fields.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mShowContentLayout = Utils.findRequiredViewAsType(source, R.id.show_content_layout, "field 'mShowContentLayout'", FrameLayout.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
    target.mViewStatusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'mViewStatusBarPlace'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mShowContentLayout = null;
    target.mNavigation = null;
    target.mViewStatusBarPlace = null;
    target.container = null;

    // Clearing target is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
