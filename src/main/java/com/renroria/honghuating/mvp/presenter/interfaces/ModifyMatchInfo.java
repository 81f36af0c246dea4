package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;

import java.util.List;

public interface ModifyMatchInfo extends BasePresenter {
    /**
     * 提交修改后的报名信息
     */
    void submitModifyInfo(String name, String sex, String age, String idCard, String phone, String email,
                          String province, String city, String address, String zipCode, List<MatchProjectBean> projectsInf,
                          String guardian, String guardianPhone, String team, String remark, String matchID, String userMatchID);
}
