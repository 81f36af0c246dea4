/*
 * Binds the six views MatchDetailsActivity uses from its layout into the activity's fields. There
 * are no click bindings, so unbind only clears those fields and the target; a second unbind
 * throws.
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

public class MatchDetailsActivity_ViewBinding<T extends MatchDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatchDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has the wrong type, and
    // the field name is given in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMatchGridView = Utils.findRequiredViewAsType(source, R.id.match_gridview, "field 'mMatchGridView'", GridView.class);
    target.mMatchIvIamga = Utils.findRequiredViewAsType(source, R.id.match_iv_iamga, "field 'mMatchIvIamga'", ImageView.class);
    target.mMatchRecycerViewTrends = Utils.findRequiredViewAsType(source, R.id.match_recycer_view_trends, "field 'mMatchRecycerViewTrends'", RecyclerView.class);
    target.matchTvTitle = Utils.findRequiredViewAsType(source, R.id.match_tv_title, "field 'matchTvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMatchGridView = null;
    target.mMatchIvIamga = null;
    target.mMatchRecycerViewTrends = null;
    target.matchTvTitle = null;

    this.target = null;
  }
}
