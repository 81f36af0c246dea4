/*
 * Connects the annotated fields of CompetitionTerrainGridAdapter.MyViewHolder to views in a row.
 * The constructor looks up each id in source and assigns the view, and unbind clears all five
 * fields. Construction must come before unbind, and unbind may run only once.
 */
package com.renroria.honght.adapter.comptition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CompetitionTerrainGridAdapter$MyViewHolder_ViewBinding<T extends CompetitionTerrainGridAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompetitionTerrainGridAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the error names the field.
    target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iamge = null;
    target.name = null;
    target.address = null;
    target.projectName = null;
    target.num = null;

    // Dropping target is what makes any later unbind fail.
    this.target = null;
  }
}
