/*
 * Copies the six views of a match-trends row into the fields of a
 * MatchTrendsAdpter.NormalViewHolder, and can clear them again. The constructor finds each view by
 * id inside the given source view and casts it to the field's type. unbind sets the same fields to
 * null and drops the holder reference, so each binding can be cleared only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchTrendsAdpter$NormalViewHolder_ViewBinding<T extends MatchTrendsAdpter.NormalViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a later unbind
   * call knows the bindings are already gone.
   */
  protected T target;

  @UiThread
  public MatchTrendsAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type inside source. If one is missing,
    // ButterKnife fails, and the quoted field name appears in its error.
    target.mMatchTrendsCivPersonImg = Utils.findRequiredViewAsType(source, R.id.match_trends_civ_person_img, "field 'mMatchTrendsCivPersonImg'", CircleImageView.class);
    target.mMatchTrendsTvPersonName = Utils.findRequiredViewAsType(source, R.id.match_trends_tv_person_name, "field 'mMatchTrendsTvPersonName'", TextView.class);
    target.mMatchTrendsTvThumbsSize = Utils.findRequiredViewAsType(source, R.id.match_trends_tv_thumbs_size, "field 'mMatchTrendsTvThumbsSize'", TextView.class);
    target.mMatchTrendsIvVideImg1 = Utils.findRequiredViewAsType(source, R.id.match_trends_iv_vide_img_1, "field 'mMatchTrendsIvVideImg1'", ImageView.class);
    target.mMatchTrendsIvVideImg = Utils.findRequiredViewAsType(source, R.id.match_trends_iv_vide_img, "field 'mMatchTrendsIvVideImg'", ImageView.class);
    target.mMatchTrendsTvVideName = Utils.findRequiredViewAsType(source, R.id.match_trends_tv_vide_name, "field 'mMatchTrendsTvVideName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here instead of nulling fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMatchTrendsCivPersonImg = null;
    target.mMatchTrendsTvPersonName = null;
    target.mMatchTrendsTvThumbsSize = null;
    target.mMatchTrendsIvVideImg1 = null;
    target.mMatchTrendsIvVideImg = null;
    target.mMatchTrendsTvVideName = null;

    this.target = null;
  }
}
