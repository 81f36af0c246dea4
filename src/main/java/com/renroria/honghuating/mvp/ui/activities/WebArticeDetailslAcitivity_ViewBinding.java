/*
 * Binds the article detail screen's views from a source view into the target activity's fields and
 * connects the submit-comment text view to the activity's submitCommant method. The constructor
 * looks up each id with ButterKnife's required-view helpers, which throw if a view is missing or
 * of the wrong type, so the layout must contain all of them. unbind reverses the work: it nulls
 * every bound field, detaches the click listener, and drops the target, so a second call fails
 * with IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.renroria.honghuating.R;

public class WebArticeDetailslAcitivity_ViewBinding<T extends WebArticeDetailslAcitivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener; it is set only in the constructor
   * and cleared only in unbind.
   */
  private View view2131689647;

  @UiThread
  public WebArticeDetailslAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up as a plain View first so that the same instance can be cast into the field and
    // also receive the click listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.articel_tv_submit_commant, "field 'mArticelTvSubmitCommant' and method 'submitCommant'");
    target.mArticelTvSubmitCommant = Utils.castView(view, R.id.articel_tv_submit_commant, "field 'mArticelTvSubmitCommant'", TextView.class);
    view2131689647 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap calls submitCommant once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommant();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.articel_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mArticelEtCommantContant = Utils.findRequiredViewAsType(source, R.id.articel_et_commant_contant, "field 'mArticelEtCommantContant'", EditText.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", IjkVideoView.class);
    target.mArticelCommentView = Utils.findRequiredViewAsType(source, R.id.articel_comment_list, "field 'mArticelCommentView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Detects a repeated unbind, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.mArticelTvSubmitCommant = null;
    target.toolbar = null;
    target.mScrollView = null;
    target.mArticelEtCommantContant = null;
    target.mWebview = null;
    target.mPlayer = null;
    target.mArticelCommentView = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // into the activity.
    view2131689647.setOnClickListener(null);
    view2131689647 = null;

    this.target = null;
  }
}
