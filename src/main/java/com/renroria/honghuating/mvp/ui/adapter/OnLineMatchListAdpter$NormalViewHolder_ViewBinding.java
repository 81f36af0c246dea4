/*
 * Binds the project text, the button and the user-name text of an online-match row into
 * OnLineMatchListAdpter.NormalViewHolder. unbind sets the three fields to null and throws if the
 * bindings were already cleared.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class OnLineMatchListAdpter$NormalViewHolder_ViewBinding<T extends OnLineMatchListAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OnLineMatchListAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTvOnlineMatchProject = Utils.findRequiredViewAsType(source, R.id.item_tv_online_match_project, "field 'itemTvOnlineMatchProject'", TextView.class);
    // The button is found under the layout id button3. Renaming that id in the layout must be
    // matched here and in the holder's @BindView.
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
    target.itemTvOnlineMatchUserName = Utils.findRequiredViewAsType(source, R.id.item_tv_online_match_username, "field 'itemTvOnlineMatchUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvOnlineMatchProject = null;
    target.button3 = null;
    target.itemTvOnlineMatchUserName = null;

    this.target = null;
  }
}
