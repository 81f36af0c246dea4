/*
 * Binds the seven views of the match detail screen by id into the activity's fields, and sets them
 * back to null on unbind.
 */
package com.renroria.honght.ui.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

/**
 * The type parameter lets the binding fill fields of CompetitionThemeActivity or a subclass of it.
 */
public class CompetitionThemeActivity_ViewBinding<T extends CompetitionThemeActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CompetitionThemeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.relativePersonage = Utils.findRequiredViewAsType(source, R.id.relative_personage, "field 'relativePersonage'", RelativeLayout.class);
    target.relativeGroup = Utils.findRequiredViewAsType(source, R.id.relative_group, "field 'relativeGroup'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativePersonage = null;
    target.relativeGroup = null;
    target.img = null;
    target.title = null;
    target.time = null;
    target.peopleNum = null;
    target.tag = null;

    this.target = null;
  }
}
