/*
 * Declares one call that loads a MatchVideoInfoBean by videoId through the callback.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;

public interface VideoApi  extends  BaseApi
{
    void loadVideoInfo(RequestCallBack<MatchVideoInfoBean> callBack,String videoId);
}
