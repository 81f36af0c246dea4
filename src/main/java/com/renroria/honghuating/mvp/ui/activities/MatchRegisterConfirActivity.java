/*
 * Shows a read-only summary of a match registration passed in the Intent and submits it when the
 * user confirms. initVariables reads the registration bean, the optional age group, price, match
 * type and match id, and creates the presenter. initViews then fills the labels from those fields,
 * so it depends on them being set first. The confirm button passes every value to the presenter,
 * and showMatchRegisterResult chooses the next screen: match type "2" shows a toast and opens
 * match details, while any other type opens the payment screen for the returned order. Both paths
 * finish this activity.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchRegisterBean;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.presenter.MatchRegisterPresenterImpl;
import com.renroria.honghuating.mvp.view.MatchRegisterView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.List;

public class MatchRegisterConfirActivity extends BaseAppCompatActivity implements MatchRegisterView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.match_register_con_et_name)
    TextView matchRegisterConEtName;
    @BindView(R.id.match_register_con_spinner_sex)
    TextView matchRegisterConSpinnerSex;
    @BindView(R.id.match_register_con_tv_bir_data)
    TextView matchRegisterConTvBirData;
    @BindView(R.id.match_register_con_spinner_type)
    TextView matchRegisterConSpinnerType;
    @BindView(R.id.match_register_con_et_crad_number)
    TextView matchRegisterConEtCradNumber;
    @BindView(R.id.match_register_con_et_club)
    TextView matchRegisterConEtClub;
    @BindView(R.id.match_register_con_et_address)
    TextView matchRegisterConEtAddress;
    @BindView(R.id.match_register_con_iv_photo)
    ImageView matchRegisterConIvPhoto;
    @BindView(R.id.match_register_con_tv_jl_name)
    TextView matchRegisterConTvJlName;
    @BindView(R.id.match_register_con_tv_jl_phone)
    TextView matchRegisterConTvJlPhone;
    @BindView(R.id.match_register_con_tv_jz_name)
    TextView matchRegisterConTvJzName;
    @BindView(R.id.match_register_con_tv_jz_phone)
    TextView matchRegisterConTvJzPhone;
    @BindView(R.id.match_con_project_name)
    TextView matchConProjectName;
    @BindView(R.id.match_con_project_age)
    TextView matchConProjectAge;
    @BindView(R.id.match_con_project_kg)
    TextView matchConProjectKg;
    @BindView(R.id.matchPrice)
    TextView matchTvPrice;
    @BindView(R.id.cardView_pay_info)
    CardView cardViewPayInfo;
    @BindView(R.id.match_register_con_btn_confirm)
    Button matchRegisterConBtnConfirm;
    @BindView(R.id.match_con_project_other)
    TextView matchConProjectOther;

    /**
     * Holds every value the user entered. initRegitsterInfo reads it for display and confirmInfo
     * reads it for submission; nothing here changes it.
     */
    private MatchRegisterBean matchRegisterBean;
    /**
     * Null when the Intent carries no age group; initRegitsterInfo then uses an empty age id.
     */
    private MatchAgeBean matchAgeBean;
    private MatchRegisterPresenterImpl matchRegisterPresenter;
    /**
     * Either the age group's id or an empty string. It is set while initViews runs and is read
     * only by confirmInfo.
     */
    private String ageID;
    private String matchPrice;
    /**
     * Compared with the literal "2" in two places; null or any other value takes the paid path.
     */
    private String matchType;
    private String matchId;

    @Override
    public void initVariables() {
        // getParcelableExtra and getStringExtra return null for an absent key, so a missing extra
        // surfaces later as a null field rather than here.
        matchRegisterBean = getIntent().getParcelableExtra("matchRegisterBean");
        matchAgeBean = getIntent().getParcelableExtra("matchAgeBean");
        matchPrice = getIntent().getStringExtra("matchPrice");

        matchType = getIntent().getStringExtra("matchType");
        matchId = getIntent().getStringExtra("matchId");
        matchRegisterPresenter = new MatchRegisterPresenterImpl(this,new MatchApiImpl(mContext));
    }

    private void initRegitsterInfo(MatchRegisterBean matchRegisterBean) {
        // Without an age group, the extra label is hidden and ageID becomes an empty string.
        // confirmInfo still sends that empty string as its last argument.
        if (matchAgeBean!=null){
            ageID = matchAgeBean.getAge_id();
            matchConProjectOther.setText(matchAgeBean.getAge_year());
        }else {
            ageID = "";
            matchConProjectOther.setVisibility(View.GONE);
        }
        matchRegisterConEtName.setText(matchRegisterBean.getUserName());
        String[] sex = mResources.getStringArray(R.array.sex);
        String[] certificates_type = mResources.getStringArray(R.array.certificates_type);
        // Sex and card type are stored as 1-based codes. For example, sex 1 shows sex[0].
        // A code of 0, or one above the array length, throws ArrayIndexOutOfBoundsException.
        matchRegisterConSpinnerSex.setText(sex[matchRegisterBean.getUserSex() - 1]);
        matchRegisterConTvBirData.setText(matchRegisterBean.getUserBirDate());
        matchRegisterConSpinnerType.setText(certificates_type[matchRegisterBean.getUserCardType() - 1]);
        matchRegisterConEtCradNumber.setText(matchRegisterBean.getUserCardNumber());
        matchRegisterConEtClub.setText(matchRegisterBean.getUserClubName());
        // Province, city and area names are joined with no separator. A null part appears as the
        // text "null" because of string concatenation.
        matchRegisterConEtAddress.setText(matchRegisterBean.getAddress_provice()+matchRegisterBean.getAddress_city()+matchRegisterBean.getAddress_area());
        Glide.with(mContext).load(matchRegisterBean.getUserImage()).into(matchRegisterConIvPhoto);
        // Only the first project's name is shown; an empty list leaves the label with its layout
        // text.
        if(matchRegisterBean.getProjectMessages().size() > 0 ){
            matchConProjectKg.setText(matchRegisterBean.getProjectMessages().get(0).getProject_name());
        }
        matchRegisterConTvJlName.setText(matchRegisterBean.getJiaolianName());
        matchRegisterConTvJlPhone.setText( matchRegisterBean.getJiaolianPhone());
        matchRegisterConTvJzName.setText(matchRegisterBean.getJiaZhangName());
        matchRegisterConTvJzPhone.setText(matchRegisterBean.getJiaZhangPhone());
        matchConProjectName.setText(matchRegisterBean.getUserProjectName());
        matchConProjectAge.setText(matchRegisterBean.getUserAage());
        // Prefixes the raw price string from the Intent with a yuan sign; no number formatting is
        // applied.
        matchTvPrice.setText("￥"+matchPrice);
    }

    @Override
    public void initViews() {
        // The toolbar is set up first and the labels are filled next. initBaseView runs last, so
        // its type "2" adjustments override the default layout state.
        initToobar(toolbar);
        initRegitsterInfo(matchRegisterBean);

        initBaseView();
    }

    private void initBaseView() {
        // Type "2" has no payment step, so the payment card is hidden and the confirm button gets
        // a different label from its layout text.
        if ("2".equals(matchType)){
            cardViewPayInfo.setVisibility(View.GONE);
            matchRegisterConBtnConfirm.setText("报名");
        }
    }
    @OnClick(R.id.match_register_con_btn_up_setup)
    public void upSetup(){
        finish();
    }

    @OnClick(R.id.match_register_con_btn_confirm)
    public void confirmInfo(){
        // Sex and card type are turned into strings with +"", so the numeric codes are sent as
        // decimal text; for example, 2 becomes "2". Province, city and area are sent through the
        // ID getters, not the display names used in the address label.
        matchRegisterPresenter.registerUserInfo4Net(
                matchRegisterBean.getUserName(),                //用户名
                matchRegisterBean.getUserSex()+"",               //  性别
                matchRegisterBean.getUserBirDate(),             //出生日期
                matchRegisterBean.getUserCardNumber(),          //证件号码
                matchRegisterBean.getUserCardType()+"",          //证件类型
                matchRegisterBean.getUserClubName(),            //所属道场
                matchRegisterBean.getAddress_proviceID(),      //所在省
                matchRegisterBean.getAddress_cityID(),           //所在市
                matchRegisterBean.getAddress_areaID(),           //所在区
                matchRegisterBean.getUserImage(),              //用户上传的头像
                matchRegisterBean.getProjectMessages(),
                matchRegisterBean.getJiaZhangName(),        // 家长的名字
                matchRegisterBean.getJiaZhangPhone(),       //家长的手机号
                matchRegisterBean.getJiaolianName(),                //教练的名字
                matchRegisterBean.getJiaolianPhone(),              //教练手机号
                ageID);                   //年龄组ID



    }

    @Override
    public void showMatchRegisterResult(OrderInfoBean orderInfoBean) {
        // Type "2" ends here with a toast, the match details screen, then finish. Other types skip
        // the toast and open payment with the order id and price taken from the result, not the
        // price extra shown on this screen.
        if ("2".equals(matchType)){
            ToastUtils.showToast(mContext,"线上报名成功，请您及时参赛");
            startMatchAcitivity();
            finish();
        }else{
            startPayActivity(orderInfoBean.getOrder_id(),orderInfoBean.getMatch_price());
        }
    }

    private void startMatchAcitivity() {
        // The stored user id defaults to an empty string when none has been saved, and it is
        // passed on without a check.
        String userID = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        Intent intent = new Intent(this, MatchDetailsActivity.class);
        // The keys here are matchID and userID, spelled differently from the matchId extra this
        // screen received.
        intent.putExtra("matchID",matchId);
        intent.putExtra("userID",userID);
        startActivity(intent);

    }

    /**
     * This and the next two callbacks belong to the view interface but are empty here, since this
     * screen only displays data already collected.
     */
    @Override
    public void showMatchProjectInfo(List<MatchProjectBean> matchProjectInfo) {

    }

    @Override
    public void showAgeList(List<MatchAgeBean> ageList) {

    }

    @Override
    public void showProviceInfo(List<ProvinceInfoBean> provinceInfoBeen) {

    }

    public void startPayActivity( String orderId ,String orderPrice){
        Intent intent = new Intent(this,MatchPayAcitivity.class);
        intent.putExtra("orderNumber",orderId);
        intent.putExtra("orderPrice",orderPrice);
        startActivity(intent);
        // Finishing after starting payment removes this screen from the back stack, so pressing
        // back on the payment screen does not return here.
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_register_confir;
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initViewBefore() {

    }
}
