/*
 * Links each of the UserFragment's eleven view fields, from the menu rows to the avatar and
 * counters, to a view found by id in a source view, and unlinks them on unbind. Binding stops at
 * the first missing or mistyped view. Once unbind has run the target is null, so a second call
 * throws IllegalStateException instead of clearing the fields again.
 */
package com.renroria.honght.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.userTxtData = Utils.findRequiredViewAsType(source, R.id.user_txt_data, "field 'userTxtData'", TextView.class);
    target.txtWatchHistrop = Utils.findRequiredViewAsType(source, R.id.txt_watch_histrop, "field 'txtWatchHistrop'", TextView.class);
    target.txtCompetition = Utils.findRequiredViewAsType(source, R.id.txt_competition, "field 'txtCompetition'", TextView.class);
    target.txtMyGroup = Utils.findRequiredViewAsType(source, R.id.txt_my_group, "field 'txtMyGroup'", TextView.class);
    target.txtExit = Utils.findRequiredViewAsType(source, R.id.txt_exit, "field 'txtExit'", TextView.class);
    // The avatar is looked up as a CircleImageView, so the view at user_head_portrait must be that
    // class or a subclass of it.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.user_head_portrait, "field 'headImg'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.trendNum = Utils.findRequiredViewAsType(source, R.id.trend_num, "field 'trendNum'", TextView.class);
    target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is nulled so the fragment holds no view references after its view is gone; this
    // list matches the eleven fields set in the constructor.
    target.userTxtData = null;
    target.txtWatchHistrop = null;
    target.txtCompetition = null;
    target.txtMyGroup = null;
    target.txtExit = null;
    target.headImg = null;
    target.userName = null;
    target.userId = null;
    target.trendNum = null;
    target.followNum = null;
    target.fansNum = null;

    this.target = null;
  }
}
