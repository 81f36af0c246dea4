/*
 * Assigns MyGroupActivity's txtAddGroup and txtEstablishGroup from the views under source,
 * throwing an IllegalStateException when either id is absent or is not a TextView. unbind nulls
 * both fields and then the target, and throws if called again.
 */
package com.renroria.honght.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class MyGroupActivity_ViewBinding<T extends MyGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtAddGroup = Utils.findRequiredViewAsType(source, R.id.txt_add_group, "field 'txtAddGroup'", TextView.class);
    target.txtEstablishGroup = Utils.findRequiredViewAsType(source, R.id.txt_establish_group, "field 'txtEstablishGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAddGroup = null;
    target.txtEstablishGroup = null;

    this.target = null;
  }
}
