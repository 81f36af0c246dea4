/*
 * Wires an ArrangeAdapter row holder to the row's image, title and name views when the holder is
 * created, and clears those references on unbind. The constructor must run before the holder's
 * fields are read.
 */
package com.renroria.honght.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

/**
 * Binds the holder's three fields to views in its row. A view that is missing or has the wrong type
 * makes the lookup throw.
 */
public class ArrangeAdapter$MyViewHolder_ViewBinding<T extends ArrangeAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ArrangeAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.txtTitle = null;
    target.txtName = null;

    // Clearing target last means this binding no longer keeps the holder reachable and later calls
    // hit the guard.
    this.target = null;
  }
}
