/*
 * Presenter contract that adds one call, registerUserInfo4Net, on top of the BasePresenter
 * lifecycle. It takes the registration form as fifteen strings plus a list of MatchProjectBean.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;

import java.util.List;

public interface MatchRegisterPresenter extends BasePresenter {
    /**
     * 提交报名信息
     */
    void registerUserInfo4Net(String name, String sex, String birthday, String idCard,
                              String idCardType, String clubName, String province, String city,
                              String area, String idCardImg, List<MatchProjectBean> projectsInf,
                              String guardian, String guardianPhone, String coachName, String coachPhone, String ageId);
}
