/*
 * Fills JoinGameActivity's list, scroll view and description fields from the layout by id. On
 * unbind it clears them along with its own reference to the activity.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.MyListView;

public class JoinGameActivity_ViewBinding<T extends JoinGameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JoinGameActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list view must be a MyListView rather than a plain ListView, or the lookup throws.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", MyListView.class);
    // This id and the field name must stay exactly as written in both the layout and the activity.
    target.programPlaymUsicLListScroll = Utils.findRequiredViewAsType(source, R.id.program_playm_usic_lList_scroll, "field 'programPlaymUsicLListScroll'", ScrollView.class);
    target.dec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'dec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops the binding from being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listContent = null;
    target.programPlaymUsicLListScroll = null;
    target.dec = null;

    // After this the binding holds no reference to the activity.
    this.target = null;
  }
}
