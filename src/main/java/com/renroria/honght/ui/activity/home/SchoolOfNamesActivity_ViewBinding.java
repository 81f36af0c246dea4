/*
 * Connects SchoolOfNamesActivity's listSchool and srf fields to the views with ids list_school and
 * refresh inside the given root view, and clears them on unbind. The constructor has to run before
 * the activity uses either field. unbind works only once: a second call throws because target is
 * already null.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolOfNamesActivity_ViewBinding<T extends SchoolOfNamesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolOfNamesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listSchool = Utils.findRequiredViewAsType(source, R.id.list_school, "field 'listSchool'", ListView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSchool = null;
    target.srf = null;

    this.target = null;
  }
}
