/*
 * Finds the player, toolbar views, comment list, comment input and submit label that VideoActivity
 * declares, writes them into its fields and sends clicks on the submit label to submitCommant;
 * unbind clears all of those fields and the listener.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.renroria.honghuating.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  private View view2131296823;

  @UiThread
  public VideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", IjkVideoView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videCommantRecyclerView = Utils.findRequiredViewAsType(source, R.id.vide_commant_recycler_view, "field 'videCommantRecyclerView'", RecyclerView.class);
    target.videoEtCommantContant = Utils.findRequiredViewAsType(source, R.id.video_et_commant_contant, "field 'videoEtCommantContant'", EditText.class);
    // The submit label is kept in view2131296823 as well as in the field, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.video_tv_submit_commant, "field 'videoTvSubmitCommant' and method 'submitCommant'");
    target.videoTvSubmitCommant = Utils.castView(view, R.id.video_tv_submit_commant, "field 'videoTvSubmitCommant'", TextView.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reached on the UI thread once DebouncingOnClickListener lets the click through.
        target.submitCommant();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlayer = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.videCommantRecyclerView = null;
    target.videoEtCommantContant = null;
    target.videoTvSubmitCommant = null;

    // Clearing the listener also drops the click handler's captured reference to target.
    view2131296823.setOnClickListener(null);
    view2131296823 = null;

    this.target = null;
  }
}
