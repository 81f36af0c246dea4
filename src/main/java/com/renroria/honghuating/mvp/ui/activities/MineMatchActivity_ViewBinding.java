/*
 * Looks up the toolbar title, toolbar, tab layout and view pager of the match list screen by id
 * and assigns them to the activity's fields. Each lookup fails at once, naming the field, if the
 * view is absent or of another type. unbind clears the four fields and the target, and throws when
 * called a second time.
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

public class MineMatchActivity_ViewBinding<T extends MineMatchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineMatchActivity_ViewBinding(T target, View source) {
    // A non-null target marks the binding as live for the check in unbind.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mineMatchTablayout = Utils.findRequiredViewAsType(source, R.id.mine_match_tablayout, "field 'mineMatchTablayout'", TabLayout.class);
    target.mineMatchViewpager = Utils.findRequiredViewAsType(source, R.id.mine_match_viewpager, "field 'mineMatchViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mineMatchTablayout = null;
    target.mineMatchViewpager = null;

    this.target = null;
  }
}
