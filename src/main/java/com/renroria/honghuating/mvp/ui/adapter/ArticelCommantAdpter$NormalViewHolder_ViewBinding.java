/*
 * Binds the four views of one comment row (a circular user photo, the user name, the comment text
 * and the time) from a row view into the holder's fields. unbind clears them and the target, and a
 * second unbind throws IllegalStateException. Every lookup is required, so the row layout must
 * contain all four ids.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticelCommantAdpter$NormalViewHolder_ViewBinding<T extends ArticelCommantAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ArticelCommantAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The photo must be a CircleImageView in the layout; a plain ImageView would fail this typed
    // lookup.
    target.mItemCivCommantPhoto = Utils.findRequiredViewAsType(source, R.id.item_civ_commant_photo, "field 'mItemCivCommantPhoto'", CircleImageView.class);
    target.mItemTvCommantUsername = Utils.findRequiredViewAsType(source, R.id.item_tv_commant_username, "field 'mItemTvCommantUsername'", TextView.class);
    target.mItemTvCommantContant = Utils.findRequiredViewAsType(source, R.id.item_tv_commant_contant, "field 'mItemTvCommantContant'", TextView.class);
    target.mItemTvCommantTime = Utils.findRequiredViewAsType(source, R.id.item_tv_commant_time, "field 'mItemTvCommantTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Detects a repeated unbind, since the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemCivCommantPhoto = null;
    target.mItemTvCommantUsername = null;
    target.mItemTvCommantContant = null;
    target.mItemTvCommantTime = null;

    this.target = null;
  }
}
