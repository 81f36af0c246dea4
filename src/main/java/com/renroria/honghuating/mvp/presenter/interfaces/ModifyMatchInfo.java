/*
 * Presenter contract for resubmitting an edited registration. submitModifyInfo takes the same
 * fields as registerUserInfo4Net plus a signId placed just before ageId, giving sixteen strings
 * and one project list.
 */
package com.renroria.honghuating.mvp.presenter.interfaces;

import com.renroria.honghuating.mvp.base.BasePresenter;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;

import java.util.List;

public interface ModifyMatchInfo extends BasePresenter {
    /**
     * 提交修改后的报名信息
     */
    void submitModifyInfo(String name, String sex, String birthday, String idCard, String idCardType, String clubName,
                          String province, String city, String area, String idCardImg, List<MatchProjectBean> projectsInf,
                          String guardian, String guardianPhone, String coachName, String coachPhone, String signId, String ageId);
}
