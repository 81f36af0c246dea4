/*
 * Declares four callbacks, each receiving the bean type it names: a list of culture messages, one
 * culture info bean, one company description and a list of companies.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;

import java.util.List;

public interface CultureCompanyMessageView extends BaseView {

    void showCompanyMessageList(List<CultureMessage> cultureMessage);

    void showCultureCompanyMessage(CultureInfoBean data);

    void showCompanyDesc(CompanyInfoBean companyInfoBean);

    void showCompanyList(List<CompanyInfoBean> companyInfoBean);
}
