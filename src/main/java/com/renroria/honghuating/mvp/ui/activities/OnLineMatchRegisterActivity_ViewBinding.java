/*
 * Fills four view fields of OnLineMatchRegisterActivity from a layout and empties them again. The
 * constructor looks each view up by id in source and casts it to its field's type. unbind nulls
 * those fields and drops the target, so each binding can be unbound once.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class OnLineMatchRegisterActivity_ViewBinding<T extends OnLineMatchRegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnLineMatchRegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: if the id is absent from source or the view has another type,
    // findRequiredViewAsType throws, naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.onlineMatchRules = Utils.findRequiredViewAsType(source, R.id.online_match_rules, "field 'onlineMatchRules'", WebView.class);
    target.onlineMatchRecyclerView = Utils.findRequiredViewAsType(source, R.id.online_match_recycler_view, "field 'onlineMatchRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.onlineMatchRules = null;
    target.onlineMatchRecyclerView = null;

    this.target = null;
  }
}
