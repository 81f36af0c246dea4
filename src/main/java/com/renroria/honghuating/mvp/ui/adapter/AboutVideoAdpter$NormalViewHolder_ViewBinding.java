/*
 * Binds the four views of one related-video row (thumbnail, name, read count and comment count)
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

public class AboutVideoAdpter$NormalViewHolder_ViewBinding<T extends AboutVideoAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AboutVideoAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call casts the found view to the holder field's declared type and throws if the id is
    // missing from the row layout.
    target.mItemIvVedioImg = Utils.findRequiredViewAsType(source, R.id.item_iv_vedio_img, "field 'mItemIvVedioImg'", ImageView.class);
    target.mItemIvVedioName = Utils.findRequiredViewAsType(source, R.id.item_iv_vedio_name, "field 'mItemIvVedioName'", TextView.class);
    target.mItemIvVedioReadCount = Utils.findRequiredViewAsType(source, R.id.item_iv_vedio_read_count, "field 'mItemIvVedioReadCount'", TextView.class);
    target.mItemIvVedioCommandCount = Utils.findRequiredViewAsType(source, R.id.item_iv_vedio_command_count, "field 'mItemIvVedioCommandCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, which is how this detects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemIvVedioImg = null;
    target.mItemIvVedioName = null;
    target.mItemIvVedioReadCount = null;
    target.mItemIvVedioCommandCount = null;

    this.target = null;
  }
}
