package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;

public interface OnlineMatchVideosPresenter extends BasePresenter{
    /**
     * Loads online match videos. Here every filter is passed as a string.
     */
    void getOnlineMatchVideoList(String isAll,String Screen_message ,String Age_data,String Sex_data,String Project_data,String match_id,String coulmID);
}
