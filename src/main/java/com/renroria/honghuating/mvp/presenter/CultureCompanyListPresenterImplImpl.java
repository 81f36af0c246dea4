/*
 * Loads the company culture title list. loadCompanyCultureList calls loadCompanyCultureTitle, and
 * success passes the list to showCompanyCultureTitl.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.CultureApiImpl;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.CultureCompanyTitlePresenter;
import com.renroria.honghuating.mvp.view.CultureView;

import java.util.List;

public class CultureCompanyListPresenterImplImpl extends BasePresenterImpl<CultureView, CultureApiImpl, List<CompanyInfoBean>> implements CultureCompanyTitlePresenter
{
    public CultureCompanyListPresenterImplImpl(CultureView view, CultureApiImpl api)
    {
        super(view, api);
    }

    @Override
    public void loadCompanyCultureList(String company_id)
    {
        beforeRequest();
        // company_id goes through as a String, while the culture list call takes an int id.
        mApi.loadCompanyCultureTitle(CultureCompanyListPresenterImplImpl.this, company_id);
    }

    @Override
    public void success(List<CompanyInfoBean> companyInfoBeen)
    {
        super.success(companyInfoBeen);
        // A null list shows nothing, but an empty list is still passed to the view.
        if (companyInfoBeen != null)
        {
            mView.showCompanyCultureTitl(companyInfoBeen);
        }
    }
}
