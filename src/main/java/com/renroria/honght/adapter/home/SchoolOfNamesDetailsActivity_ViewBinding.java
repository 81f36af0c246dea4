/*
 * Connects and disconnects the six view fields of SchoolOfNamesDetailsActivity. The constructor
 * looks up each id under the given source view and casts it to the field's type. The quoted field
 * name is used to describe a missing or mistyped view. unbind sets every field and the stored
 * target back to null.
 */
package com.renroria.honght.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class SchoolOfNamesDetailsActivity_ViewBinding<T extends SchoolOfNamesDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolOfNamesDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.girdContent = Utils.findRequiredViewAsType(source, R.id.gird_content, "field 'girdContent'", GridView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgView = null;
    target.txtName = null;
    target.txtContent = null;
    target.girdContent = null;
    target.txtNext = null;
    target.imgBack = null;

    this.target = null;
  }
}
