/*
 * Contract for loading video info by one video id.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface VideoPresenter extends BasePresenter{
    void loadVideoInfo(String videoID);
}
