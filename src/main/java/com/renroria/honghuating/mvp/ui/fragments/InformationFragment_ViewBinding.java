/*
 * Puts the layout's infor_gridview GridView into the fragment's mInforGridview on construction and
 * clears it on unbind. unbind works once: it nulls target, so a second call throws
 * IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.GridView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InformationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or is not a GridView, naming the field in the message.
    target.mInforGridview = Utils.findRequiredViewAsType(source, R.id.infor_gridview, "field 'mInforGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInforGridview = null;

    this.target = null;
  }
}
