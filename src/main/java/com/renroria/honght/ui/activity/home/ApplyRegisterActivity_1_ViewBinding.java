/*
 * Connects the views of the ApplyRegisterActivity_1 layout to the matching fields of the activity,
 * then clears them again. The constructor looks up each view by id under the given root and stores
 * it in the target. Unbind sets each of those fields back to null and then drops the target, so
 * the constructor must run first and unbind can run only once.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class ApplyRegisterActivity_1_ViewBinding<T extends ApplyRegisterActivity_1> implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it to null,
   * which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ApplyRegisterActivity_1_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class.
    // The quoted text names the field in that error, so a layout change fails here rather than as
    // a later null.
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.txtAddProject = Utils.findRequiredViewAsType(source, R.id.txt_add_project, "field 'txtAddProject'", TextView.class);
    target.linearAddView = Utils.findRequiredViewAsType(source, R.id.linear_add_view, "field 'linearAddView'", LinearLayout.class);
    target.spinnerParent = Utils.findRequiredViewAsType(source, R.id.spinner_parent, "field 'spinnerParent'", Spinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // txtAddProjectGroup is typed as a RelativeLayout, so the view with this id must be a
    // RelativeLayout, not a TextView.
    target.txtAddProjectGroup = Utils.findRequiredViewAsType(source, R.id.txt_add_project_group, "field 'txtAddProjectGroup'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idcardNum = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcardNum'", EditText.class);
    target.sexSpinner = Utils.findRequiredViewAsType(source, R.id.sexSpinner, "field 'sexSpinner'", Spinner.class);
    target.spinnerChild = Utils.findRequiredViewAsType(source, R.id.spinner_child, "field 'spinnerChild'", Spinner.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", Spinner.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'imageButton'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // clubName is the one field bound here that the ApplyRegisterActivity binding lacks.
    target.clubName = Utils.findRequiredViewAsType(source, R.id.club_name, "field 'clubName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call ends here, because the first unbind leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtNext = null;
    target.txtAddProject = null;
    target.linearAddView = null;
    target.spinnerParent = null;
    target.spinner = null;
    target.txtAddProjectGroup = null;
    target.address = null;
    target.date = null;
    target.dateTv = null;
    target.addressTv = null;
    target.name = null;
    target.idcardNum = null;
    target.sexSpinner = null;
    target.spinnerChild = null;
    target.cardType = null;
    target.imageButton = null;
    target.image = null;
    target.clubName = null;

    // Clearing the target last releases the activity and makes the guard above fire on any later
    // call.
    this.target = null;
  }
}
