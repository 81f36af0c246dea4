/*
 * Fills StudyActivity's listMy, txtAddView and listGroom fields from the views with ids list_my,
 * txt_add_view and list_groom in the root view given to the constructor, and nulls them on unbind.
 * findRequiredViewAsType fails when an id is missing or its view has another type, so the layout
 * must contain all three. Calling unbind a second time throws IllegalStateException.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.MyListView;

public class StudyActivity_ViewBinding<T extends StudyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StudyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listMy = Utils.findRequiredViewAsType(source, R.id.list_my, "field 'listMy'", MyListView.class);
    target.txtAddView = Utils.findRequiredViewAsType(source, R.id.txt_add_view, "field 'txtAddView'", TextView.class);
    target.listGroom = Utils.findRequiredViewAsType(source, R.id.list_groom, "field 'listGroom'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listMy = null;
    target.txtAddView = null;
    target.listGroom = null;

    this.target = null;
  }
}
