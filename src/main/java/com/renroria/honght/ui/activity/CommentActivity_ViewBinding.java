/*
 * Binds a CommentActivity's text field and commit view by finding them by id in a source view.
 * unbind nulls those two fields and the stored target, so calling unbind a second time throws.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if no view with this id exists or if it is not of the
    // given class, so a layout without these ids fails at bind time.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.conmit = Utils.findRequiredViewAsType(source, R.id.conmit, "field 'conmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit = null;
    target.conmit = null;

    this.target = null;
  }
}
