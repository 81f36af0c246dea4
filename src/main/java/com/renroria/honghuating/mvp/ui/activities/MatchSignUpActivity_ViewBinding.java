/*
 * Finds the eighteen views of the sign-up detail screen by id in a given root and stores them in
 * the activity's fields, then clears every one of them on unbind. Each lookup names its field in
 * the description string, so a missing view or a view of the wrong class fails at once with that
 * field named, not later as a null. All fields are TextView except the toolbar and the ImageView
 * for the photo, matching the types the activity declares.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MatchSignUpActivity_ViewBinding<T extends MatchSignUpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatchSignUpActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can reach the same activity; its non-null value marks the
    // binding as live.
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.matchRegisterConEtName = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_name, "field 'matchRegisterConEtName'", TextView.class);
    // The sex and certificate-type fields are bound as plain TextView, so the activity sets their
    // text directly from its string arrays.
    target.matchRegisterConSpinnerSex = Utils.findRequiredViewAsType(source, R.id.match_register_con_spinner_sex, "field 'matchRegisterConSpinnerSex'", TextView.class);
    target.matchRegisterConTvBirData = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_bir_data, "field 'matchRegisterConTvBirData'", TextView.class);
    target.matchRegisterConSpinnerType = Utils.findRequiredViewAsType(source, R.id.match_register_con_spinner_type, "field 'matchRegisterConSpinnerType'", TextView.class);
    target.matchRegisterConEtCradNumber = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_crad_number, "field 'matchRegisterConEtCradNumber'", TextView.class);
    target.matchRegisterConEtClub = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_club, "field 'matchRegisterConEtClub'", TextView.class);
    target.matchRegisterConEtAddress = Utils.findRequiredViewAsType(source, R.id.match_register_con_et_address, "field 'matchRegisterConEtAddress'", TextView.class);
    // The photo is the only ImageView here; Glide in the activity writes into it.
    target.matchRegisterConIvPhoto = Utils.findRequiredViewAsType(source, R.id.match_register_con_iv_photo, "field 'matchRegisterConIvPhoto'", ImageView.class);
    target.matchRegisterConTvJlName = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jl_name, "field 'matchRegisterConTvJlName'", TextView.class);
    target.matchRegisterConTvJlPhone = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jl_phone, "field 'matchRegisterConTvJlPhone'", TextView.class);
    target.matchRegisterConTvJzName = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jz_name, "field 'matchRegisterConTvJzName'", TextView.class);
    target.matchRegisterConTvJzPhone = Utils.findRequiredViewAsType(source, R.id.match_register_con_tv_jz_phone, "field 'matchRegisterConTvJzPhone'", TextView.class);
    target.matchConProjectName = Utils.findRequiredViewAsType(source, R.id.match_con_project_name, "field 'matchConProjectName'", TextView.class);
    target.matchConProjectAge = Utils.findRequiredViewAsType(source, R.id.match_con_project_age, "field 'matchConProjectAge'", TextView.class);
    target.matchConProjectKg = Utils.findRequiredViewAsType(source, R.id.match_con_project_kg, "field 'matchConProjectKg'", TextView.class);
    target.matchConProjectOther = Utils.findRequiredViewAsType(source, R.id.match_con_project_other, "field 'matchConProjectOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here in the same order, so adding a view means
    // adding a line in both places.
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
    target.matchConProjectOther = null;

    // Dropping the target last releases the activity and arms the repeat check above.
    this.target = null;
  }
}
