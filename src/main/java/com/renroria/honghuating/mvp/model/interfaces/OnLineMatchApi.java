package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchDetailsInfoBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;

import java.util.List;

public interface OnLineMatchApi
{
    /**
     *展示在线比赛列表
     */
    void showOnlineMatchList(RequestCallBack<OnlineMatchBean> callBack, String matchId);

    void getOnLineDetails(RequestCallBack<OnlineMatchDetailsInfoBean> callBack, String userMatchId, String matchId);

    /**
     * All seven filters are Strings here. The many String parameters make argument order easy to
     * break.
     */
    void getMatchAreaVideoList(RequestCallBack<List<OnlineMatchVideoInfoBean>> callback,  String isAll, String screenMessage, String ageData,String sexData, String projectData, String matchId,String columnId);

    /**
     * Boolean result. videoPath and projectId are sent as given.
     */
    void submitOnlineMatchVide(RequestCallBack<Boolean>  callback, String videoPath, String projectId);
}
