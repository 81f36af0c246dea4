/*
 * Declares four callbacks for match registration: lists of age groups, provinces and match
 * projects, and an OrderInfoBean as the registration result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;

import java.util.List;

public interface MatchRegisterView extends BaseView {

    void showAgeList(List<MatchAgeBean> list);

    void showProviceInfo(List<ProvinceInfoBean> provinceInfoBeanList);

    void showMatchProjectInfo(List<MatchProjectBean> matchProjectBeanList);

    void showMatchRegisterResult(OrderInfoBean orderInfoBean);
}
