/*
 * Binds the five views of the group-creation form by id into the activity's fields, and clears
 * them on unbind.
 */
package com.renroria.honght.ui.activity.establish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

/**
 * The type parameter lets the binding fill the fields of EstablishMyGroupActivity or a subclass of
 * it.
 */
public class EstablishMyGroupActivity_ViewBinding<T extends EstablishMyGroupActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; after that, null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public EstablishMyGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.relativeCertificateType = Utils.findRequiredViewAsType(source, R.id.relative_certificate_type, "field 'relativeCertificateType'", RelativeLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.mRelAddAddress = Utils.findRequiredViewAsType(source, R.id.rel_add_address, "field 'mRelAddAddress'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.imgAddPicture = Utils.findRequiredViewAsType(source, R.id.img_add_picture, "field 'imgAddPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeCertificateType = null;
    target.mSpinner = null;
    target.mRelAddAddress = null;
    target.txtAddress = null;
    target.imgAddPicture = null;

    this.target = null;
  }
}
