/*
 * Assigns the toolbar, tab layout, view pager and title view from source to the activity's fields.
 * Each is a required lookup by id that throws when the view is missing or has another type. unbind
 * sets the same four fields and its own target to null, after which any further unbind throws
 * IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class CultureActivity_ViewBinding<T extends CultureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CultureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCultureTab = Utils.findRequiredViewAsType(source, R.id.culture_tab, "field 'mCultureTab'", TabLayout.class);
    target.mCultureViewpage = Utils.findRequiredViewAsType(source, R.id.culture_viewpage, "field 'mCultureViewpage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mCultureTab = null;
    target.mCultureViewpage = null;
    target.mToolbarTitle = null;

    this.target = null;
  }
}
