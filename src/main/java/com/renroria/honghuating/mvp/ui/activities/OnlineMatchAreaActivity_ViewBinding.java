/*
 * Fills the tab strip, pager, toolbar title and toolbar fields of OnlineMatchAreaActivity from its
 * layout and clears them again. The constructor resolves each id in source, checks its type and
 * stores it. unbind nulls those four fields and then the target, so a binding can be released only
 * once.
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

public class OnlineMatchAreaActivity_ViewBinding<T extends OnlineMatchAreaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineMatchAreaActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view's type
    // does not match.
    target.matchAreaTab = Utils.findRequiredViewAsType(source, R.id.match_area_tab, "field 'matchAreaTab'", TabLayout.class);
    target.matchAreaViewpage = Utils.findRequiredViewAsType(source, R.id.match_area_viewpage, "field 'matchAreaViewpage'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target shows that unbind already ran, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.matchAreaTab = null;
    target.matchAreaViewpage = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
