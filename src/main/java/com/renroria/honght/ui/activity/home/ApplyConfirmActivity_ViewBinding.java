/*
 * Connects ApplyConfirmActivity's annotated view fields to its layout and later disconnects them.
 * The constructor looks up each id in the source view and assigns the match to the corresponding
 * field of target. unbind later sets those fields to null so the activity no longer holds the
 * views. A binding is meant to be unbound once, and the target reference is what tracks that.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class ApplyConfirmActivity_ViewBinding<T extends ApplyConfirmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view found is not of the
    // expected type. The quoted field description is used in that error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtCertificate = Utils.findRequiredViewAsType(source, R.id.txt_certificate, "field 'txtCertificate'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.projectGroup = Utils.findRequiredViewAsType(source, R.id.project_group, "field 'projectGroup'", LinearLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.back1 = Utils.findRequiredViewAsType(source, R.id.back1, "field 'back1'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", ScrollView.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.club_name, "field 'clubName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtGender = null;
    target.txtDate = null;
    target.txtCertificate = null;
    target.txtAddress = null;
    target.back = null;
    target.confirm = null;
    target.projectGroup = null;
    target.cardType = null;
    target.image = null;
    target.back1 = null;
    target.button = null;
    target.group = null;
    target.clubName = null;

    // Clearing target last is what makes a repeated unbind call hit the check above.
    this.target = null;
  }
}
