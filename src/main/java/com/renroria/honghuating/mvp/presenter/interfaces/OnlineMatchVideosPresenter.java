package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnlineMatchVideosPresenter extends BasePresenter{
    /**
     * Loads online match videos. Here page and pageSize are passed as strings.
     */
    void getOnlineMatchVideoList(String type,String projectId ,String ageId,String sexId,String keyword,String page,String pageSize);
}
