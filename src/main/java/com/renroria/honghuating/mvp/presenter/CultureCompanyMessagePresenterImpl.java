/*
 * Loads one page of company culture data and splits it across the view. Each present part goes to
 * its own show method, and then the whole bean goes to showCultureCompanyMessage.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.CultureApiImpl;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.CultureCompanyMessagePresenter;
import com.renroria.honghuating.mvp.view.CultureCompanyMessageView;

public class CultureCompanyMessagePresenterImpl extends BasePresenterImpl<CultureCompanyMessageView,CultureApiImpl,CultureInfoBean> implements CultureCompanyMessagePresenter
{
    public CultureCompanyMessagePresenterImpl(CultureCompanyMessageView view, CultureApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void loadCompanyCultureMessage4Net( int company_id,int page ,int pageSize)
    {
        beforeRequest();
        // page and pageSize come from the caller; this presenter keeps no paging state.
        mApi.loadCompanyCultureList(CultureCompanyMessagePresenterImpl.this,company_id,page,pageSize);
    }

    @Override
    public void success(CultureInfoBean cultureInfoBean)
    {
        super.success(cultureInfoBean);
        // Each part is shown only when it is non-null, in this order. For example, a bean with
        // only List_message set calls showCompanyMessageList, then showCultureCompanyMessage.
        if (cultureInfoBean != null && cultureInfoBean.Groom_company != null)
        {
            mView.showCompanyList(cultureInfoBean.Groom_company);
        }
        if (cultureInfoBean != null && cultureInfoBean.Company_message != null)
        {
            mView.showCompanyDesc(cultureInfoBean.Company_message);
        }
        if (cultureInfoBean != null && cultureInfoBean.List_message != null)
        {
            mView.showCompanyMessageList(cultureInfoBean.List_message);
        }
        // showCultureCompanyMessage gets any non-null bean, even one with all three parts null. A
        // null bean shows nothing.
        if (cultureInfoBean != null)
        {
            mView.showCultureCompanyMessage(cultureInfoBean);
        }
    }
}
