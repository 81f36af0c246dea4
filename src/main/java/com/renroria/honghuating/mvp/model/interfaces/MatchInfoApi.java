package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;

public interface MatchInfoApi  extends  BaseApi
{
    /**
     * Only columnId is passed in; the stored user id and token go with it.
     */
    void getMatchInfo(RequestCallBack<MatchInfo> callBack, String columnId);
}
