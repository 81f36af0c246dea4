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
    void showOnlineMatchList(RequestCallBack<OnlineMatchBean> callBack, String type);

    void getOnLineDetails(RequestCallBack<OnlineMatchDetailsInfoBean> callBack, String matchId, String userId);

    /**
     * pageIndex and pageSize are Strings here, unlike the int paging of other list calls. The many
     * String parameters make argument order easy to break.
     */
    void getMatchAreaVideoList(RequestCallBack<List<OnlineMatchVideoInfoBean>> callback,  String matchId, String type, String itemId,String itemAgeGroupId, String pageIndex, String pageSize,String userId);

    /**
     * Boolean result. video_code and type are sent as given.
     */
    void submitOnlineMatchVide(RequestCallBack<Boolean>  callback, String video_code, String type);
}
