/*
 * Links MyCompetitionActivity's two tab TextViews and its ListView to views found in source, and
 * unbind later nulls all three fields. unbind may be called only once, because a second call
 * throws IllegalStateException.
 */
package com.renroria.honght.adapter.comptition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class MyCompetitionActivity_ViewBinding<T extends MyCompetitionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCompetitionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so
    // activity_my_competition must hold all three ids.
    target.txtJoinOne = Utils.findRequiredViewAsType(source, R.id.txt_join_one, "field 'txtJoinOne'", TextView.class);
    target.txtJoinTwo = Utils.findRequiredViewAsType(source, R.id.txt_join_two, "field 'txtJoinTwo'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtJoinOne = null;
    target.txtJoinTwo = null;
    target.listContent = null;

    this.target = null;
  }
}
