/*
 * Binds a MatchRegisterConfirActivity to the views in its layout. The constructor fills each view
 * field of target by id and class. It wires the confirm and back buttons to confirmInfo and
 * upSetup through debouncing click listeners. The back button is used only for its click, so it
 * gets no field. unbind clears the fields and listeners and must be called only once.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MatchRegisterConfirActivity_ViewBinding<T extends MatchRegisterConfirActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  protected T target;

  /**
   * Stored so unbind can detach the confirm listener, which keeps a reference to target.
   */
  private View confirmView;

  /**
   * Plays the same role for the back button, which has no field in the activity and is reachable
   * only through this reference.
   */
  private View upSetupView;

  @UiThread
  public MatchRegisterConfirActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class, and the message
    // names the quoted field. The layout and the activity's field types must therefore stay in
    // step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.matchRegisterConEtName = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_name, "field 'matchRegisterConEtName'", TextView.class);
    target.matchRegisterConSpinnerSex = Utils.findRequiredViewAsType(source, R.id.match_register_con_spinner_sex, "field 'matchRegisterConSpinnerSex'", TextView.class);
    target.matchRegisterConTvBirData = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_bir_data, "field 'matchRegisterConTvBirData'", TextView.class);
    target.matchRegisterConSpinnerType = Utils.findRequiredViewAsType(source, R.id.match_register_con_spinner_type, "field 'matchRegisterConSpinnerType'", TextView.class);
    target.matchRegisterConEtCradNumber = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_crad_number, "field 'matchRegisterConEtCradNumber'", TextView.class);
    target.matchRegisterConEtClub = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_club, "field 'matchRegisterConEtClub'", TextView.class);
    target.matchRegisterConEtAddress = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_address, "field 'matchRegisterConEtAddress'", TextView.class);
    target.matchRegisterConIvPhoto = Utils.findRequiredViewAsType(source, R.id.match_register_con_iv_photo, "field 'matchRegisterConIvPhoto'", ImageView.class);
    target.matchRegisterConTvJlName = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jl_name, "field 'matchRegisterConTvJlName'", TextView.class);
    target.matchRegisterConTvJlPhone = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jl_phone, "field 'matchRegisterConTvJlPhone'", TextView.class);
    target.matchRegisterConTvJzName = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jz_name, "field 'matchRegisterConTvJzName'", TextView.class);
    target.matchRegisterConTvJzPhone = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jz_phone, "field 'matchRegisterConTvJzPhone'", TextView.class);
    target.matchConProjectName = Utils.findRequiredViewAsType(source, R.id.match_con_project_name, "field 'matchConProjectName'", TextView.class);
    target.matchConProjectAge = Utils.findRequiredViewAsType(source, R.id.match_con_project_age, "field 'matchConProjectAge'", TextView.class);
    target.matchConProjectKg = Utils.findRequiredViewAsType(source, R.id.match_con_project_kg, "field 'matchConProjectKg'", TextView.class);
    // The view id matchPrice differs from the field name matchTvPrice; the description refers to
    // the field.
    target.matchTvPrice = Utils.findRequiredViewAsType(source, R.id.matchPrice, "field 'matchTvPrice'", TextView.class);
    target.cardViewPayInfo = Utils.findRequiredViewAsType(source, R.id.cardView_pay_info, "field 'cardViewPayInfo'", CardView.class);
    // Looked up once as a View, so the same object can be stored in the Button field and also
    // given the confirm listener.
    view = Utils.findRequiredView(source, R.id.match_register_con_btn_confirm, "field 'matchRegisterConBtnConfirm' and method 'confirmInfo'");
    target.matchRegisterConBtnConfirm = Utils.castView(view, R.id.match_register_con_btn_confirm, "field 'matchRegisterConBtnConfirm'", Button.class);
    confirmView = view;
    // Debouncing drops a rapid second tap, so a double tap does not send confirmInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmInfo();
      }
    });
    target.matchConProjectOther = Utils.findRequiredViewAsType(source, R.id.match_con_project_other, "field 'matchConProjectOther'", TextView.class);
    // The description names only the method because upSetup has no matching field.
    view = Utils.findRequiredView(source, R.id.match_register_con_btn_up_setup, "method 'upSetup'");
    upSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upSetup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are single-use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.matchRegisterConEtName = null;
    target.matchRegisterConSpinnerSex = null;
    target.matchRegisterConTvBirData = null;
    target.matchRegisterConSpinnerType = null;
    target.matchRegisterConEtCradNumber = null;
    target.matchRegisterConEtClub = null;
    target.matchRegisterConEtAddress = null;
    target.matchRegisterConIvPhoto = null;
    target.matchRegisterConTvJlName = null;
    target.matchRegisterConTvJlPhone = null;
    target.matchRegisterConTvJzName = null;
    target.matchRegisterConTvJzPhone = null;
    target.matchConProjectName = null;
    target.matchConProjectAge = null;
    target.matchConProjectKg = null;
    target.matchTvPrice = null;
    target.cardViewPayInfo = null;
    target.matchRegisterConBtnConfirm = null;
    target.matchConProjectOther = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    upSetupView.setOnClickListener(null);
    upSetupView = null;

    this.target = null;
  }
}
