/*
 * Binds the four bottom tabs of MainActivity, home, rank, classification and mine, each as an
 * image, a text and the linear layout that holds them: twelve fields in all. Every lookup throws
 * if its id is absent or the view has another type, so the layout must contain all twelve. unbind
 * clears the same fields and then the target, and a second call throws.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * source must contain every id below; the lookups run in tab order.
   */
  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If a lookup throws partway through, the fields assigned before it stay set and the later
    // ones stay null.
    target.mainActivityHomeImageView = Utils.findRequiredViewAsType(source, R.id.main_activity_home_image_view, "field 'mainActivityHomeImageView'", ImageView.class);
    target.mainActivityHomeTextView = Utils.findRequiredViewAsType(source, R.id.main_activity_home_text_view, "field 'mainActivityHomeTextView'", TextView.class);
    target.mainActivityHomeLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_home_linear_layout, "field 'mainActivityHomeLinearLayout'", LinearLayout.class);
    target.mainActivityRankImageView = Utils.findRequiredViewAsType(source, R.id.main_activity_rank_image_view, "field 'mainActivityRankImageView'", ImageView.class);
    target.mainActivityRankTextView = Utils.findRequiredViewAsType(source, R.id.main_activity_rank_text_view, "field 'mainActivityRankTextView'", TextView.class);
    target.mainActivityRankLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_rank_linear_layout, "field 'mainActivityRankLinearLayout'", LinearLayout.class);
    target.mainActivityClassificationImageView = Utils.findRequiredViewAsType(source, R.id.main_activity_classification_image_view, "field 'mainActivityClassificationImageView'", ImageView.class);
    target.mainActivityClassificationTextView = Utils.findRequiredViewAsType(source, R.id.main_activity_classification_text_view, "field 'mainActivityClassificationTextView'", TextView.class);
    target.mainActivityClassificationLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_classification_linear_layout, "field 'mainActivityClassificationLinearLayout'", LinearLayout.class);
    target.mainActivityMineImageView = Utils.findRequiredViewAsType(source, R.id.main_activity_mine_image_view, "field 'mainActivityMineImageView'", ImageView.class);
    target.mainActivityMineTextView = Utils.findRequiredViewAsType(source, R.id.main_activity_mine_text_view, "field 'mainActivityMineTextView'", TextView.class);
    target.mainActivityMineLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_mine_linear_layout, "field 'mainActivityMineLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard makes unbind a one-time call; calling it again after target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields keeps the activity from holding on to its old views after unbinding.
    target.mainActivityHomeImageView = null;
    target.mainActivityHomeTextView = null;
    target.mainActivityHomeLinearLayout = null;
    target.mainActivityRankImageView = null;
    target.mainActivityRankTextView = null;
    target.mainActivityRankLinearLayout = null;
    target.mainActivityClassificationImageView = null;
    target.mainActivityClassificationTextView = null;
    target.mainActivityClassificationLinearLayout = null;
    target.mainActivityMineImageView = null;
    target.mainActivityMineTextView = null;
    target.mainActivityMineLinearLayout = null;

    // Clearing target last is what makes a later call reach the guard above.
    this.target = null;
  }
}
