/*
 * Declares the company culture calls: titles, a paged list, and one news item by type and id. It
 * does not extend BaseApi.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;

import java.util.List;

public interface CultureApi
{
    void loadCompanyCultureTitle(RequestCallBack<List<CompanyInfoBean>> callBack,String company_id);

    /**
     * company_id is an int here but a String in loadCompanyCultureTitle.
     */
    void loadCompanyCultureList(RequestCallBack<CultureInfoBean> callBack, int company_id, int page, int pageSize);

    void loadNewsDetails(RequestCallBack<CultureMessage> callBack,String type,String newsId);
}
