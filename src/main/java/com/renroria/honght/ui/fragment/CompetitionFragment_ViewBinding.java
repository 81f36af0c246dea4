/*
 * Finds the fragment's list by id and assigns it to listView. unbind nulls it again, and a
 * repeated unbind throws because target is already null.
 */
package com.renroria.honght.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CompetitionFragment_ViewBinding<T extends CompetitionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CompetitionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here rather than handing back null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
