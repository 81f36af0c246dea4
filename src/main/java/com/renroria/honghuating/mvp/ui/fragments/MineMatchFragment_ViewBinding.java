/*
 * Assigns the mine_match_recyclerview RecyclerView to the fragment's mineMatchRecyclerview when
 * built, and nulls it on unbind. Because target is cleared at the end of unbind, calling it twice
 * throws.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MineMatchFragment_ViewBinding<T extends MineMatchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineMatchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, so the layout must contain this id.
    target.mineMatchRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_match_recyclerview, "field 'mineMatchRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineMatchRecyclerview = null;

    this.target = null;
  }
}
