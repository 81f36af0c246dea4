/*
 * Binds the four views of one recommended-news row (image, title, comment count and read count)
 * from a row view into the holder's fields. unbind clears them and the target, and a repeated
 * unbind throws IllegalStateException. Every lookup is required, so the row layout must contain
 * all four ids.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class AboutArticleAdpter$NormalViewHolder_ViewBinding<T extends AboutArticleAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AboutArticleAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view produces an error
    // message that points to it.
    target.mItemIvNewImg = Utils.findRequiredViewAsType(source, R.id.item_iv_new_img, "field 'mItemIvNewImg'", ImageView.class);
    target.mItemTvNewTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_new_title, "field 'mItemTvNewTitle'", TextView.class);
    target.mItemTvNewComment = Utils.findRequiredViewAsType(source, R.id.item_tv_new_comment, "field 'mItemTvNewComment'", TextView.class);
    target.mItemTvNewRead = Utils.findRequiredViewAsType(source, R.id.item_tv_new_read, "field 'mItemTvNewRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard works because the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemIvNewImg = null;
    target.mItemTvNewTitle = null;
    target.mItemTvNewComment = null;
    target.mItemTvNewRead = null;

    this.target = null;
  }
}
