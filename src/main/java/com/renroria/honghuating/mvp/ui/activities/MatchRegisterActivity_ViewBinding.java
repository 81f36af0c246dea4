/*
 * Connects a MatchRegisterActivity to the views of its layout and later releases them. The
 * constructor looks up each view by id in source, checks its class and stores it in the matching
 * field of target. The address text and the photo image also get click listeners, which call
 * showAddress and takePhoto4User. unbind undoes all of this and may run only once per binding;
 * after it, the target holds no view references.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MatchRegisterActivity_ViewBinding<T extends MatchRegisterActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind. That null value is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the address view. Without it, the
   * listener, which captures target, would stay attached to the view.
   */
  private View addressView;

  private View photoView;

  @UiThread
  public MatchRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception if the id is absent from source or the view has another
    // class. The message includes the quoted description, so a mismatch between layout and
    // activity shows up at bind time rather than as a later null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMatchProjectName = Utils.findRequiredViewAsType(source, R.id.match_project_name, "field 'mMatchProjectName'", Spinner.class);
    target.mMatchProjectAge = Utils.findRequiredViewAsType(source, R.id.match_project_age, "field 'mMatchProjectAge'", Spinner.class);
    target.mMatchProjectKg = Utils.findRequiredViewAsType(source, R.id.match_project_kg, "field 'mMatchProjectKg'", Spinner.class);
    target.matchRegisterEtName = Utils.findRequiredViewAsType(source, R.id.match_register_et_name, "field 'matchRegisterEtName'", EditText.class);
    target.matchRegisterSpinnerSex = Utils.findRequiredViewAsType(source, R.id.match_register_spinner_sex, "field 'matchRegisterSpinnerSex'", Spinner.class);
    target.matchRegisterTvBirData = Utils.findRequiredViewAsType(source, R.id.match_register_tv_bir_data, "field 'matchRegisterTvBirData'", TextView.class);
    target.matchRegisterSpinnerType = Utils.findRequiredViewAsType(source, R.id.match_register_spinner_type, "field 'matchRegisterSpinnerType'", Spinner.class);
    target.matchRegisterEtCradNumber = Utils.findRequiredViewAsType(source, R.id.match_register_et_crad_number, "field 'matchRegisterEtCradNumber'", EditText.class);
    target.matchRegisterEtClub = Utils.findRequiredViewAsType(source, R.id.match_register_et_club, "field 'matchRegisterEtClub'", EditText.class);
    // Fetched as a plain View first because the same object is both cast into a field and given a
    // click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.match_register_et_address, "field 'matchRegisterEtAddress' and method 'showAddress'");
    target.matchRegisterEtAddress = Utils.castView(view, R.id.match_register_et_address, "field 'matchRegisterEtAddress'", TextView.class);
    addressView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not run showAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.match_register_iv_photo, "field 'matchRegisterIvPhoto' and method 'takePhoto4User'");
    target.matchRegisterIvPhoto = Utils.castView(view, R.id.match_register_iv_photo, "field 'matchRegisterIvPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto4User();
      }
    });
    target.matchRegisterEtJlName = Utils.findRequiredViewAsType(source, R.id.match_register_et_jl_name, "field 'matchRegisterEtJlName'", EditText.class);
    target.matchRegisterEtJlPhone = Utils.findRequiredViewAsType(source, R.id.match_register_et_jl_phone, "field 'matchRegisterEtJlPhone'", EditText.class);
    target.matchRegisterEtJzName = Utils.findRequiredViewAsType(source, R.id.match_register_et_jz_name, "field 'matchRegisterEtJzName'", EditText.class);
    target.matchRegisterEtJzPhone = Utils.findRequiredViewAsType(source, R.id.match_register_et_jz_phone, "field 'matchRegisterEtJzPhone'", EditText.class);
    target.matchProjectOther = Utils.findRequiredViewAsType(source, R.id.match_project_other, "field 'matchProjectOther'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMatchProjectName = null;
    target.mMatchProjectAge = null;
    target.mMatchProjectKg = null;
    target.matchRegisterEtName = null;
    target.matchRegisterSpinnerSex = null;
    target.matchRegisterTvBirData = null;
    target.matchRegisterSpinnerType = null;
    target.matchRegisterEtCradNumber = null;
    target.matchRegisterEtClub = null;
    target.matchRegisterEtAddress = null;
    target.matchRegisterIvPhoto = null;
    target.matchRegisterEtJlName = null;
    target.matchRegisterEtJlPhone = null;
    target.matchRegisterEtJzName = null;
    target.matchRegisterEtJzPhone = null;
    target.matchProjectOther = null;

    // Listeners are detached before the stored views are dropped. This lets the views release the
    // anonymous listeners, which hold target.
    addressView.setOnClickListener(null);
    addressView = null;
    photoView.setOnClickListener(null);
    photoView = null;

    this.target = null;
  }
}
