/*
 * Wires RegistAcitivity's fields to its layout and routes the send link and the submit button to
 * getVerCode and regist. Clicks go through debouncing listeners. The two clicked views are kept so
 * unbind can detach their listeners as well as null the activity's fields.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class RegistAcitivity_ViewBinding<T extends RegistAcitivity> implements Unbinder {
  protected T target;

  /**
   * Both clicked views are held here only so that unbind can remove their click listeners.
   */
  private View registTvSendView;

  private View registBtnRegistView;

  @UiThread
  public RegistAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRegistEtPhone = Utils.findRequiredViewAsType(source, R.id.regist_et_phone, "field 'mRegistEtPhone'", EditText.class);
    target.mRegistEtPassword = Utils.findRequiredViewAsType(source, R.id.regist_et_password, "field 'mRegistEtPassword'", EditText.class);
    // The view is fetched untyped first because it serves both as the mRegistTvSend field and as
    // the source of getVerCode clicks; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.regist_tv_send, "field 'mRegistTvSend' and method 'getVerCode'");
    target.mRegistTvSend = Utils.castView(view, R.id.regist_tv_send, "field 'mRegistTvSend'", TextView.class);
    registTvSendView = view;
    // The debouncing listener ignores a rapid repeat tap, so one quick double tap does not request
    // two codes; regist gets the same protection below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    target.mRegistEtVercode = Utils.findRequiredViewAsType(source, R.id.regist_et_vercode, "field 'mRegistEtVercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_btn_regist, "field 'mRegistBtnRegist' and method 'regist'");
    target.mRegistBtnRegist = Utils.castView(view, R.id.regist_btn_regist, "field 'mRegistBtnRegist'", Button.class);
    registBtnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRegistEtPhone = null;
    target.mRegistEtPassword = null;
    target.mRegistTvSend = null;
    target.mRegistEtVercode = null;
    target.mRegistBtnRegist = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from keeping
    // it reachable through the views.
    registTvSendView.setOnClickListener(null);
    registTvSendView = null;
    registBtnRegistView.setOnClickListener(null);
    registBtnRegistView = null;

    this.target = null;
  }
}
