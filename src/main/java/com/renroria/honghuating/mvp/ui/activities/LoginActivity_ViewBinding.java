/*
 * Binds LoginActivity to its layout. The constructor looks up four views in the source view and
 * stores them in the activity's fields. It also attaches click listeners to three more views, and
 * each listener forwards to the matching handler on the activity. Those three views are kept in
 * fields so unbind can detach their listeners before it clears every reference; a second unbind
 * throws.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * This holds the forget-password view so unbind can remove its listener. The next two fields do
   * the same for the register and login views.
   */
  private View view2131296503;

  private View view2131296504;

  private View view2131296500;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of the
    // wrong type, and the quoted field name appears in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLoginEdUsername = Utils.findRequiredViewAsType(source, R.id.login_ed_username, "field 'mLoginEdUsername'", EditText.class);
    target.mLoginEdPassword = Utils.findRequiredViewAsType(source, R.id.login_ed_password, "field 'mLoginEdPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_forget_pass, "method 'forgetPassWord'");
    view2131296503 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap runs forgetPassWord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_regist_user, "method 'registUser'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "method 'onclickLogin'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogin();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of acting on
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mLoginEdUsername = null;
    target.mLoginEdPassword = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call back into the activity after unbind.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;

    this.target = null;
  }
}
