/*
 * Fills PersonFragment's eight @BindView fields and connects three clickable views to modifyInfo,
 * mineMatch and exitApp through debouncing click listeners. The clickable views are kept in fields
 * so that unbind can remove their listeners. unbind nulls every bound field and the target, and a
 * second call throws IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the view wired to modifyInfo so that unbind can detach its listener.
   */
  private View view2131296601;

  /**
   * Holds the view wired to mineMatch, kept for the same reason.
   */
  private View view2131296600;

  /**
   * Holds the view wired to exitApp, kept for the same reason.
   */
  private View view2131296582;

  @UiThread
  public PersonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mineTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mineTvPhone'", TextView.class);
    target.mineTvId = Utils.findRequiredViewAsType(source, R.id.mine_tv_id, "field 'mineTvId'", TextView.class);
    target.mineTvTrend = Utils.findRequiredViewAsType(source, R.id.mine_tv_trend, "field 'mineTvTrend'", TextView.class);
    target.mineTvFans = Utils.findRequiredViewAsType(source, R.id.mine_tv_fans, "field 'mineTvFans'", TextView.class);
    target.mineTvFollow = Utils.findRequiredViewAsType(source, R.id.mine_tv_follow, "field 'mineTvFollow'", TextView.class);
    target.mineCivImage = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'mineCivImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_tv_modify_info, "method 'modifyInfo'");
    view2131296601 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not open
    // ModifyInfoActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_mine_match, "method 'mineMatch'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineMatch();
      }
    });
    // The exit view leads to exitApp, which only shows the confirmation dialog. Logout happens in
    // the dialog's positive button.
    view = Utils.findRequiredView(source, R.id.mine_btn_exit, "method 'exitApp'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mineTvPhone = null;
    target.mineTvId = null;
    target.mineTvTrend = null;
    target.mineTvFans = null;
    target.mineTvFollow = null;
    target.mineCivImage = null;

    // Each anonymous listener captures target, so the listeners are removed here so the views no
    // longer reference the fragment after unbinding.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;

    this.target = null;
  }
}
