/*
 * Declares one callback, showCompanyCultureTitl, that receives a list of CompanyInfoBean entries.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;

import java.util.List;

public interface CultureView extends BaseView {

    void showCompanyCultureTitl(List<CompanyInfoBean> companyInfoBeanList);
}
