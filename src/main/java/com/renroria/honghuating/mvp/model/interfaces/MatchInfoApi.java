package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;

public interface MatchInfoApi  extends  BaseApi
{
    /**
     * Only columnId is sent. No user id goes with this request.
     */
    void getMatchInfo(RequestCallBack<MatchInfo> callBack, String columnId);
}
