/*
 * Fills the community fragment's two tab labels, search icon, square RecyclerView and attention
 * ListView from the source view, each checked for its expected type. unbind nulls all five fields
 * and target, so the fragment must not touch these views afterwards, and a second unbind throws.
 */
package com.renroria.honght.ui.fragment.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CommunityFragment_ViewBinding<T extends CommunityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommunityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or the found view has another
    // class, so a layout missing any of these views fails here.
    target.txtSquare = Utils.findRequiredViewAsType(source, R.id.txt_square, "field 'txtSquare'", TextView.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'txtAttention'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.recyclerSquare = Utils.findRequiredViewAsType(source, R.id.recycler_square, "field 'recyclerSquare'", RecyclerView.class);
    target.listAttention = Utils.findRequiredViewAsType(source, R.id.list_attention, "field 'listAttention'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtSquare = null;
    target.txtAttention = null;
    target.imgSearch = null;
    target.recyclerSquare = null;
    target.listAttention = null;

    this.target = null;
  }
}
