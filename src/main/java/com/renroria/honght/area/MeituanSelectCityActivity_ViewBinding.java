/*
 * Assigns MeituanSelectCityActivity's level label and city list from its layout, throwing when
 * either view is missing or has the wrong type. unbind sets both back to null.
 */
package com.renroria.honght.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class MeituanSelectCityActivity_ViewBinding<T extends MeituanSelectCityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeituanSelectCityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtLevel = null;
    target.rvCity = null;

    this.target = null;
  }
}
