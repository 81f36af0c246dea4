/*
 * Connects ModificationUserDataActivity's ten view fields (five rows, each with its value view and
 * its tappable group) to the views under a given root, and can later disconnect them. Each lookup
 * uses ButterKnife's findRequiredViewAsType, which throws an IllegalStateException naming the
 * field when the id is missing or the view is not of the field's type.
 */
package com.renroria.honght.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;

public class ModificationUserDataActivity_ViewBinding<T extends ModificationUserDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModificationUserDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops the constructor and leaves the
    // later fields unassigned.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.headGroup = Utils.findRequiredViewAsType(source, R.id.head_group, "field 'headGroup'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.nickNameGroup = Utils.findRequiredViewAsType(source, R.id.nickName_group, "field 'nickNameGroup'", RelativeLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressGroup = Utils.findRequiredViewAsType(source, R.id.address_group, "field 'addressGroup'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneGroup = Utils.findRequiredViewAsType(source, R.id.phone_group, "field 'phoneGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind meets the null target left by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImg = null;
    target.headGroup = null;
    target.nickName = null;
    target.nickNameGroup = null;
    target.sex = null;
    target.sexGroup = null;
    target.address = null;
    target.addressGroup = null;
    target.phone = null;
    target.phoneGroup = null;

    // Clearing the reference lets the activity be collected and marks these bindings as cleared.
    this.target = null;
  }
}
