/*
 * Contract for submitting an online match video path together with its project id.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface SubmitOnlineMatchVideoPresenter extends BasePresenter{
    /**
     * Takes only videoPath and projectId.
     */
    void submitVideoUrl(String videoPath,String projectId);
}
