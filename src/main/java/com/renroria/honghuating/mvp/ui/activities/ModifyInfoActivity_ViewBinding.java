/*
 * Binds ModifyInfoActivity's annotated fields and click handlers to views found in a source view,
 * and undoes this in unbind. The constructor finds each view by ID, checks its type and assigns it
 * to the activity. The sex label, the avatar and the save button also get listeners that call
 * modifySex, modifyImage and saveBtnInfo. Those three views are kept in their own fields so unbind
 * can detach the listeners after it clears the activity's fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ModifyInfoActivity_ViewBinding<T extends ModifyInfoActivity> implements Unbinder {
  protected T target;

  private View sexClickView;

  private View profileImageClickView;

  private View saveClickView;

  @UiThread
  public ModifyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the ID is missing from source or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the modifTySex field and its click listener, and castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.modify_tv_sex, "field 'modifTySex' and method 'modifySex'");
    target.modifTySex = Utils.castView(view, R.id.modify_tv_sex, "field 'modifTySex'", TextView.class);
    sexClickView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifySex();
      }
    });
    target.modifyAddress = Utils.findRequiredViewAsType(source, R.id.modify_et_address, "field 'modifyAddress'", EditText.class);
    target.modifyEtName = Utils.findRequiredViewAsType(source, R.id.modify_et_name, "field 'modifyEtName'", EditText.class);
    target.modifyTvPhone = Utils.findRequiredViewAsType(source, R.id.modify_tv_phone, "field 'modifyTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'modifyImage'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    profileImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyImage();
      }
    });
    // The save button is looked up only to attach saveBtnInfo, so the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.modify_btn_save, "method 'saveBtnInfo'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBtnInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.modifTySex = null;
    target.modifyAddress = null;
    target.modifyEtName = null;
    target.modifyTvPhone = null;
    target.profileImage = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    profileImageClickView.setOnClickListener(null);
    profileImageClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    this.target = null;
  }
}
