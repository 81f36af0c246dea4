/*
 * Wires six views of a CommunitySearchActivity from a source view: two images, the company list,
 * the index bar with its indicator text, and the location text. The constructor stores the target
 * and assigns every field. unbind clears the same fields and then the target reference, which lets
 * unbind run only once.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.IndexBar;

public class CommunitySearchActivity_ViewBinding<T extends CommunitySearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommunitySearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and of the stated type, otherwise binding stops
    // with an exception naming the field, such as "field 'imgInformation'".
    target.imgInformation = Utils.findRequiredViewAsType(source, R.id.img_information, "field 'imgInformation'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    target.ibIndicator = Utils.findRequiredViewAsType(source, R.id.ib_indicator, "field 'ibIndicator'", IndexBar.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to its views; any code that reads them
    // after unbind sees null.
    target.imgInformation = null;
    target.imgSearch = null;
    target.rvCompany = null;
    target.ibIndicator = null;
    target.tvIndicator = null;
    target.txtLocation = null;

    this.target = null;
  }
}
