/*
 * Binds the record activity's preview surface, start button, timer and stop button from its
 * layout; each lookup throws if the view is missing or has another type. unbind clears all four
 * fields and then the target.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.SurfaceView;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class CustomRecordActivity_ViewBinding<T extends CustomRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recordSurfaceView = Utils.findRequiredViewAsType(source, R.id.record_surfaceView, "field 'recordSurfaceView'", SurfaceView.class);
    target.recordControl = Utils.findRequiredViewAsType(source, R.id.record_control, "field 'recordControl'", ImageView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", Chronometer.class);
    target.recordPause = Utils.findRequiredViewAsType(source, R.id.record_pause, "field 'recordPause'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordSurfaceView = null;
    target.recordControl = null;
    target.recordTime = null;
    target.recordPause = null;

    // Clearing target last is what makes a later call reach the guard above.
    this.target = null;
  }
}
