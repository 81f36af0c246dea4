/*
 * Binds five views of MatchInfoActivity by id. The constructor looks each one up in the source
 * view with a required, type-checked lookup and writes it into the matching activity field. unbind
 * nulls the same fields and then drops the target, so it can run only once per binding.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MatchInfoActivity_ViewBinding<T extends MatchInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatchInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mMatchGridView = Utils.findRequiredViewAsType(source, R.id.match_gridview, "field 'mMatchGridView'", GridView.class);
    target.mMatchIvIamga = Utils.findRequiredViewAsType(source, R.id.match_iv_iamga, "field 'mMatchIvIamga'", ImageView.class);
    target.mMatchRecycerViewTrends = Utils.findRequiredViewAsType(source, R.id.match_recycer_view_trends, "field 'mMatchRecycerViewTrends'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mMatchGridView = null;
    target.mMatchIvIamga = null;
    target.mMatchRecycerViewTrends = null;

    // Dropping the reference marks this binding as spent and releases the activity.
    this.target = null;
  }
}
