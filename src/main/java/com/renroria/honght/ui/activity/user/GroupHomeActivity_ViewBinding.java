/*
 * Connects GroupHomeActivity's six view fields to the views under a given root, and can later
 * disconnect them. The constructor looks up each id in source and casts the view to the field's
 * type. ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field when
 * an id is missing or the view has a different type.
 */
package com.renroria.honght.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;
import com.renroria.honght.view.HorizontalListView;

public class GroupHomeActivity_ViewBinding<T extends GroupHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgGroupHead = Utils.findRequiredViewAsType(source, R.id.img_group_head, "field 'imgGroupHead'", CircleImageView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    target.txtGroupId = Utils.findRequiredViewAsType(source, R.id.txt_group_id, "field 'txtGroupId'", TextView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.txtGroupAddress = Utils.findRequiredViewAsType(source, R.id.txt_group_address, "field 'txtGroupAddress'", TextView.class);
    target.txtGroupDes = Utils.findRequiredViewAsType(source, R.id.txt_group_des, "field 'txtGroupDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: unbind nulls each field and then target, so a second
    // call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGroupHead = null;
    target.txtGroupName = null;
    target.txtGroupId = null;
    target.horizontalList = null;
    target.txtGroupAddress = null;
    target.txtGroupDes = null;

    this.target = null;
  }
}
