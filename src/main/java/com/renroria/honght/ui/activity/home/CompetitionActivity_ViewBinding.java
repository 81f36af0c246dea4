/*
 * Binds the screen's RecyclerView to the activity's recyclerView field. unbind releases it and
 * nulls target, and any later unbind throws IllegalStateException.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CompetitionActivity_ViewBinding<T extends CompetitionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompetitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This needs a RecyclerView with this id inside source. A plain list or a missing view throws
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
