/*
 * Binds and clears the four views of a SchoolOfNamesAdapter.MyViewHolder. The constructor stores
 * each view, found by id in the source view, on the holder; unbind nulls those fields and releases
 * the holder.
 */
package com.renroria.honght.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.RoundImageView;

public class SchoolOfNamesAdapter$MyViewHolder_ViewBinding<T extends SchoolOfNamesAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolOfNamesAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type; the quoted
    // field name appears in the error.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", RoundImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtNum = null;

    this.target = null;
  }
}
