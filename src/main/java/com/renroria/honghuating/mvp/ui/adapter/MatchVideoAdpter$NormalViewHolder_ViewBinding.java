/*
 * Binds the image and title views of a match-video row into a MatchVideoAdpter.NormalViewHolder.
 * unbind clears them again and throws if the bindings were already cleared.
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

public class MatchVideoAdpter$NormalViewHolder_ViewBinding<T extends MatchVideoAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchVideoAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These ids are the same ones the match-trends row uses, so hht_item_match_video must declare
    // views under them.
    target.mMatchTrendsIvVideImg = Utils.findRequiredViewAsType(source, R.id.match_trends_iv_vide_img, "field 'mMatchTrendsIvVideImg'", ImageView.class);
    target.mMatchTrendsTvVideName = Utils.findRequiredViewAsType(source, R.id.match_trends_tv_vide_name, "field 'mMatchTrendsTvVideName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMatchTrendsIvVideImg = null;
    target.mMatchTrendsTvVideName = null;

    this.target = null;
  }
}
