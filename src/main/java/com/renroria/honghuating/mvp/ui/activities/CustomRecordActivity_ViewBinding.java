/*
 * Connects CustomRecordActivity to its layout through ButterKnife: the constructor looks up the
 * surface, background, timer and two button views, fails if any is missing, and routes clicks on
 * the record and pause buttons to startRecordView and stopRecordView. unbind reverses this by
 * nulling the activity's view fields and removing both click listeners. It may run only once.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class CustomRecordActivity_ViewBinding<T extends CustomRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this button's listener after the activity's own field is already
   * cleared.
   */
  private View recordControlView;

  private View recordPauseView;

  @UiThread
  public CustomRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recordSurfaceView = Utils.findRequiredViewAsType(source, R.id.record_surfaceView, "field 'recordSurfaceView'", SurfaceView.class);
    target.cameraBg = Utils.findRequiredViewAsType(source, R.id.camera_bg, "field 'cameraBg'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then requires the view to
    // be an ImageView.
    view = Utils.findRequiredView(source, R.id.record_control, "field 'recordControl' and method 'startRecordView'");
    target.recordControl = Utils.castView(view, R.id.record_control, "field 'recordControl'", ImageView.class);
    recordControlView = view;
    // The debouncing listener ignores taps that follow too quickly, so a rapid double tap does not
    // start recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startRecordView();
      }
    });
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.record_pause, "field 'recordPause' and method 'stopRecordView'");
    target.recordPause = Utils.castView(view, R.id.record_pause, "field 'recordPause'", ImageView.class);
    recordPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopRecordView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the listener-holding fields are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordSurfaceView = null;
    target.cameraBg = null;
    target.recordControl = null;
    target.recordTime = null;
    target.recordPause = null;

    // Removing the listeners drops their hold on target, so the views stop keeping the activity
    // reachable.
    recordControlView.setOnClickListener(null);
    recordControlView = null;
    recordPauseView.setOnClickListener(null);
    recordPauseView = null;

    this.target = null;
  }
}
