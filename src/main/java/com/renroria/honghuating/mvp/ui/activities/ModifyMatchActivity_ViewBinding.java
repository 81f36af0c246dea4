/*
 * Binds ModifyMatchActivity's annotated fields and click handlers to views found in a source view,
 * and undoes this in unbind. The constructor finds each view by ID, checks its type and assigns it
 * to the activity; most of these views are edit texts, labels and spinners. Three views also get
 * click listeners: the address label calls showAddress, the photo calls takePhoto4User, and the
 * match_info_modify_match view calls modifyMatchInfo. Those three are held in their own fields so
 * that unbind can remove their listeners once it has nulled every view field of the activity.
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

public class ModifyMatchActivity_ViewBinding<T extends ModifyMatchActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is caught.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the showAddress listener.
   */
  private View addressClickView;

  /**
   * Kept only so unbind can detach the takePhoto4User listener.
   */
  private View photoClickView;

  /**
   * Kept only so unbind can detach the modifyMatchInfo listener.
   */
  private View modifyMatchClickView;

  @UiThread
  public ModifyMatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The address view is typed as a TextView that reacts to clicks, and a single lookup serves
    // both the field and its listener.
    view = Utils.findRequiredView(source, R.id.match_register_et_address, "field 'matchRegisterEtAddress' and method 'showAddress'");
    target.matchRegisterEtAddress = Utils.castView(view, R.id.match_register_et_address, "field 'matchRegisterEtAddress'", TextView.class);
    addressClickView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // quick repeated taps call showAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress();
      }
    });
    // Each required lookup throws if the ID is missing from source or the view is not of the given
    // type; the quoted text names the field in that error.
    target.mMatchProjectName = Utils.findRequiredViewAsType(source, R.id.match_project_name, "field 'mMatchProjectName'", Spinner.class);
    target.mMatchProjectAge = Utils.findRequiredViewAsType(source, R.id.match_project_age, "field 'mMatchProjectAge'", Spinner.class);
    target.mMatchProjectKg = Utils.findRequiredViewAsType(source, R.id.match_project_kg, "field 'mMatchProjectKg'", Spinner.class);
    // castView checks that the found view is an ImageView before it is assigned, and the same view
    // then gets the takePhoto4User listener.
    view = Utils.findRequiredView(source, R.id.match_register_iv_photo, "field 'matchRegisterIvPhoto' and method 'takePhoto4User'");
    target.matchRegisterIvPhoto = Utils.castView(view, R.id.match_register_iv_photo, "field 'matchRegisterIvPhoto'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto4User();
      }
    });
    // The rest are plain field lookups with no click handling, so unbind only nulls them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.matchRegisterEtName = Utils.findRequiredViewAsType(source, R.id.match_register_et_name, "field 'matchRegisterEtName'", EditText.class);
    target.matchRegisterSpinnerSex = Utils.findRequiredViewAsType(source, R.id.match_register_spinner_sex, "field 'matchRegisterSpinnerSex'", Spinner.class);
    target.matchRegisterTvBirData = Utils.findRequiredViewAsType(source, R.id.match_register_tv_bir_data, "field 'matchRegisterTvBirData'", TextView.class);
    target.matchRegisterSpinnerType = Utils.findRequiredViewAsType(source, R.id.match_register_spinner_type, "field 'matchRegisterSpinnerType'", Spinner.class);
    target.matchRegisterEtCradNumber = Utils.findRequiredViewAsType(source, R.id.match_register_et_crad_number, "field 'matchRegisterEtCradNumber'", EditText.class);
    target.matchRegisterEtClub = Utils.findRequiredViewAsType(source, R.id.match_register_et_club, "field 'matchRegisterEtClub'", EditText.class);
    target.matchRegisterEtJlName = Utils.findRequiredViewAsType(source, R.id.match_register_et_jl_name, "field 'matchRegisterEtJlName'", EditText.class);
    target.matchRegisterEtJlPhone = Utils.findRequiredViewAsType(source, R.id.match_register_et_jl_phone, "field 'matchRegisterEtJlPhone'", EditText.class);
    target.matchRegisterEtJzName = Utils.findRequiredViewAsType(source, R.id.match_register_et_jz_name, "field 'matchRegisterEtJzName'", EditText.class);
    target.matchRegisterEtJzPhone = Utils.findRequiredViewAsType(source, R.id.match_register_et_jz_phone, "field 'matchRegisterEtJzPhone'", EditText.class);
    target.matchRegisterTvProjectName = Utils.findRequiredViewAsType(source, R.id.match_register_tv_project_name, "field 'matchRegisterTvProjectName'", TextView.class);
    target.matchRegisterTvProjectAge = Utils.findRequiredViewAsType(source, R.id.match_register_tv_project_age, "field 'matchRegisterTvProjectAge'", TextView.class);
    target.matchRegisterTvProjectKg = Utils.findRequiredViewAsType(source, R.id.match_register_tv_project_kg, "field 'matchRegisterTvProjectKg'", TextView.class);
    target.matchRegisterTvProjectOther = Utils.findRequiredViewAsType(source, R.id.match_register_tv_project_other, "field 'matchRegisterTvProjectOther'", TextView.class);
    target.matchProjectOther = Utils.findRequiredViewAsType(source, R.id.match_project_other, "field 'matchProjectOther'", Spinner.class);
    // This view carries only the modifyMatchInfo click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.match_info_modify_match, "method 'modifyMatchInfo'");
    modifyMatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyMatchInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the twenty-two view fields set by the constructor is nulled here, so the activity
    // keeps no view references after unbind.
    target.matchRegisterEtAddress = null;
    target.mMatchProjectName = null;
    target.mMatchProjectAge = null;
    target.mMatchProjectKg = null;
    target.matchRegisterIvPhoto = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.matchRegisterEtName = null;
    target.matchRegisterSpinnerSex = null;
    target.matchRegisterTvBirData = null;
    target.matchRegisterSpinnerType = null;
    target.matchRegisterEtCradNumber = null;
    target.matchRegisterEtClub = null;
    target.matchRegisterEtJlName = null;
    target.matchRegisterEtJlPhone = null;
    target.matchRegisterEtJzName = null;
    target.matchRegisterEtJzPhone = null;
    target.matchRegisterTvProjectName = null;
    target.matchRegisterTvProjectAge = null;
    target.matchRegisterTvProjectKg = null;
    target.matchRegisterTvProjectOther = null;
    target.matchProjectOther = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    modifyMatchClickView.setOnClickListener(null);
    modifyMatchClickView = null;

    this.target = null;
  }
}
