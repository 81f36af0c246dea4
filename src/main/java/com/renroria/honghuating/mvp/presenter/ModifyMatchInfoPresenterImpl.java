package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.interfaces.MatchApi;
import com.renroria.honghuating.mvp.presenter.interfaces.ModifyMatchInfo;
import com.renroria.honghuating.mvp.view.ModifyMatchView;

import java.util.List;

/**
 * The api is typed as the MatchApi interface, so any MatchApi implementation can be passed in.
 */
public class ModifyMatchInfoPresenterImpl extends BasePresenterImpl<ModifyMatchView, MatchApi,Boolean> implements ModifyMatchInfo{
    public ModifyMatchInfoPresenterImpl(ModifyMatchView mView, MatchApi api) {
        super(mView, api);
    }

    @Override
    public void submitModifyInfo(String name, String sex, String age, String idCard, String phone, String email, String province, String city, String address, String zipCode, List<MatchProjectBean> projectsInf, String guardian, String guardianPhone, String team, String remark, String matchID, String userMatchID) {
        // Same field order as the registration submit, with userMatchID added last.
        mApi.submitModifyMatchInfo(this,name,sex,age,idCard,phone,email,province,city,address,zipCode,projectsInf,
                guardian,guardianPhone,team,remark,matchID,userMatchID);
    }

    @Override
    public void success(Boolean data) {

        super.success(data);
        // The Boolean goes to the view unchecked, null included.
        mView.showModifyResult(data);
    }


}
