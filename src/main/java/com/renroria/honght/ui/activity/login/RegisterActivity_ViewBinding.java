/*
 * Assigns RegisterActivity's txtRegisterSendCode, txtRegister, editPhone, editPwd, editCode and
 * topView fields from the views with the matching ids in the given root; topView must be a
 * HeaderBar. unbind nulls all six fields and then target, and a second unbind throws
 * IllegalStateException.
 */
package com.renroria.honght.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.hy.basic.framework.view.HeaderBar;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both presence and type. A layout without the id, or with a different view
    // class, fails here at bind time rather than later on first use.
    target.txtRegisterSendCode = Utils.findRequiredViewAsType(source, R.id.txtRegisterSendCode, "field 'txtRegisterSendCode'", TextView.class);
    target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtRegisterSendCode = null;
    target.txtRegister = null;
    target.editPhone = null;
    target.editPwd = null;
    target.editCode = null;
    target.topView = null;

    this.target = null;
  }
}
