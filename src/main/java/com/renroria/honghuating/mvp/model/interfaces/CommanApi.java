/*
 * Declares four shared lookups that take only a callback: the province list, app version info,
 * toPayInfo and a QINiuTokenBean.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.model.bean.QINiuTokenBean;
import com.renroria.honghuating.mvp.model.bean.VersonInfoBean;

import java.util.List;

public interface CommanApi  extends BaseApi
{
    void loadProviceInfo4Net(RequestCallBack<List<ProvinceInfoBean>> callBack);

    void loadAppVerInfo(RequestCallBack<VersonInfoBean> callBack);

    /**
     * toPayInfo reports a VersonInfoBean, the same result type as loadAppVerInfo.
     */
    void toPayInfo(RequestCallBack<VersonInfoBean> callBack);

    void loadQiNiuToken(RequestCallBack<QINiuTokenBean> callBack);
}
