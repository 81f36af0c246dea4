/*
 * Sends an edited match sign-up and shows the server's Boolean verdict on ModifyMatchView. Unlike
 * the other match presenters, it holds the API through the MatchApi interface. It calls no
 * beforeRequest before submitting.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.interfaces.MatchApi;
import com.renroria.honghuating.mvp.presenter.interfaces.ModifyMatchInfo;
import com.renroria.honghuating.mvp.view.ModifyMatchView;

import java.util.List;

public class ModifyMatchInfoPresenterImpl extends BasePresenterImpl<ModifyMatchView, MatchApi,Boolean> implements ModifyMatchInfo{
    public ModifyMatchInfoPresenterImpl(ModifyMatchView mView, MatchApi api) {
        super(mView, api);
    }

    @Override
    public void submitModifyInfo(String name, String sex, String birthday, String idCard, String idCardType, String clubName, String province, String city, String area, String idCardImg, List<MatchProjectBean> projectsInf, String guardian, String guardianPhone, String coachName, String coachPhone, String signId, String ageId) {
        // Same field order as the registration submit, with signId added before ageId.
        mApi.submitModifyMatchInfo(this,name,sex,birthday,idCard,idCardType,clubName,province,city,area,idCardImg,projectsInf,
                guardian,guardianPhone,coachName,coachPhone,signId,ageId);
    }

    @Override
    public void success(Boolean data) {

        super.success(data);
        // The Boolean is passed straight on, so the view sees true, false or null exactly as
        // received.
        mView.showModifyResult(data);
    }


}
