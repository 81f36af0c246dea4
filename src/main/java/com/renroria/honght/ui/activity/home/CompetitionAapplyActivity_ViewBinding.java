/*
 * Looks up the apply button and the description text view by id for CompetitionAapplyActivity. On
 * unbind it nulls both fields and then its own reference to the activity.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CompetitionAapplyActivity_ViewBinding<T extends CompetitionAapplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompetitionAapplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or not a TextView. Note that the des id fills the
    // desText field.
    target.txtApply = Utils.findRequiredViewAsType(source, R.id.txt_apply, "field 'txtApply'", TextView.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.des, "field 'desText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtApply = null;
    target.desText = null;

    this.target = null;
  }
}
