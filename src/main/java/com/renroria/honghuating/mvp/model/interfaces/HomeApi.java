/*
 * Declares the home feed load for a user and an article detail call.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.HomeInfoBean;

public interface HomeApi  extends BaseApi
{
    void loadHomeNews(RequestCallBack<HomeInfoBean> callBack,String userId);

    /**
     * The raw RequestCallBack leaves the result type unchecked.
     */
    void loadNewDetils(RequestCallBack callBack,String article_id,String receiver_id,String type);
}
