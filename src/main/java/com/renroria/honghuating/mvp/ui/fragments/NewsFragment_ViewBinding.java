/*
 * Fills NewsFragment's six @BindView fields from the root view passed in, and clears them again in
 * unbind. A required view that is missing or of the wrong type makes the constructor throw, and
 * the message includes the field description. unbind can succeed only once, because it nulls
 * target and any later call throws IllegalStateException.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;
import com.renroria.honghuating.widget.CustomTitleRecycler;
import com.renroria.honghuating.widget.CustomViewGroup;
import com.youth.banner.Banner;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the given class. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mNewBanner = Utils.findRequiredViewAsType(source, R.id.mNewBanner, "field 'mNewBanner'", Banner.class);
    target.mRecyclerRecommendNews = Utils.findRequiredViewAsType(source, R.id.custom_recycler_recommend_news, "field 'mRecyclerRecommendNews'", CustomTitleRecycler.class);
    target.mRecyclerAboutVideo = Utils.findRequiredViewAsType(source, R.id.custom_recycler_about_video, "field 'mRecyclerAboutVideo'", CustomTitleRecycler.class);
    target.mRecyclerAboutArticle = Utils.findRequiredViewAsType(source, R.id.custom_recycler_about_article, "field 'mRecyclerAboutArticle'", CustomTitleRecycler.class);
    target.mCustomView = Utils.findRequiredViewAsType(source, R.id.customViewGroup, "field 'mCustomView'", CustomViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mNewBanner = null;
    target.mRecyclerRecommendNews = null;
    target.mRecyclerAboutVideo = null;
    target.mRecyclerAboutArticle = null;
    target.mCustomView = null;

    this.target = null;
  }
}
