/*
 * Looks up the arrange list by id in the source view and stores it in the activity's field. unbind
 * nulls that field and target, so calling it twice throws.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class ArrangeActivity_ViewBinding<T extends ArrangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArrangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both a missing id and a view that is not a ListView stop the constructor with an exception.
    target.listArrange = Utils.findRequiredViewAsType(source, R.id.list_arrange, "field 'listArrange'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listArrange = null;

    this.target = null;
  }
}
