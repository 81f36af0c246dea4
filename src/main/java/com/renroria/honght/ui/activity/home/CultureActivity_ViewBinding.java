/*
 * Stores the culture list found in the source view in the activity's field. unbind clears the
 * field and the binder's own reference, and can only run once.
 */
package com.renroria.honght.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CultureActivity_ViewBinding<T extends CultureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CultureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup checks both the id and the ListView type, and throws if either one fails.
    target.listCulture = Utils.findRequiredViewAsType(source, R.id.list_culture, "field 'listCulture'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listCulture = null;

    this.target = null;
  }
}
