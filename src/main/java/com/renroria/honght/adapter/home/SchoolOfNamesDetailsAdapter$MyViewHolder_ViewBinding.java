/*
 * Connects the five views of one course row to a SchoolOfNamesDetailsAdapter.MyViewHolder. It
 * looks up each id under the row's root view and casts it to the field's type, including the
 * custom CircleImageView and RoundImageView. unbind nulls those fields and the target reference.
 */
package com.renroria.honght.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;
import com.renroria.honght.view.RoundImageView;

public class SchoolOfNamesDetailsAdapter$MyViewHolder_ViewBinding<T extends SchoolOfNamesDetailsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolOfNamesDetailsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtUserLike = Utils.findRequiredViewAsType(source, R.id.txt_user_like, "field 'txtUserLike'", TextView.class);
    target.imgSrc = Utils.findRequiredViewAsType(source, R.id.img_src, "field 'imgSrc'", RoundImageView.class);
    target.txtDec = Utils.findRequiredViewAsType(source, R.id.txt_dec, "field 'txtDec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call throws IllegalStateException
    // rather than nulling the fields of a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUserHead = null;
    target.txtUserName = null;
    target.txtUserLike = null;
    target.imgSrc = null;
    target.txtDec = null;

    this.target = null;
  }
}
