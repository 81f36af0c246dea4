/*
 * Shows one stored match registration read-only. The intent's matchUserId goes to a presenter
 * built over MatchApiImpl, and the resulting MatchSignInfo arrives through showMatchSignInfo,
 * which fills the person block and the project block of the layout. Codes for sex and certificate
 * type become labels from string arrays, and the address is built from three parts. The ID card
 * photo is loaded by Glide, and the modify callback is accepted but does nothing here.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.presenter.MatchSignUpPresenterImpl;
import com.renroria.honghuating.mvp.view.ModifyMatchView;
import com.socks.library.KLog;

public class MatchSignUpActivity extends BaseAppCompatActivity implements ModifyMatchView {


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
    @BindView(R.id.match_con_project_other)
    TextView matchConProjectOther;
    @Override
    public void initVariables() {
        // No default is supplied, so a launch without this extra passes null on to the presenter.
        String matchUserId = getIntent().getStringExtra("matchUserId");
        KLog.e(matchUserId);
        // The presenter receives this activity as its view, so its reply comes back through
        // showMatchSignInfo; it is held only in this local variable.
        MatchSignUpPresenterImpl presenter = new MatchSignUpPresenterImpl(this, new MatchApiImpl());
        presenter.showMatchSginUpInfo(matchUserId);
    }

    @Override
    public void initViewBefore() {

    }


    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(R.string.sign_info);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_sign_up;
    }

    @Override
    public void showMatchSignInfo(MatchSignInfo info) {
        initPersonInfo(info);
        initMatchInfo(info);

    }

    /**
     * Fills only the name, age and weight rows; the fourth project row is set or hidden in
     * initPersonInfo.
     */
    private void initMatchInfo(MatchSignInfo info) {
        matchConProjectName.setText(info.getProject_match_name());
        matchConProjectAge.setText(info.getProject_age_name());
        matchConProjectKg.setText(info.getProject_kilo_name());
    }

    private void initPersonInfo(MatchSignInfo info) {
        String[] sex = mResources.getStringArray(R.array.sex);
        String[] certificates = mResources.getStringArray(R.array.certificates_type);
        // Both codes must be numeric strings, 1-based into their arrays, or parseInt throws. For
        // example, sex "2" reads sex[1] and idcardtpye "1" reads certificates[0]. A code of 0, or
        // one above the array length, indexes outside the array.
        int sexCode = Integer.parseInt(info.getSex());
        int idcardtpye = Integer.parseInt(info.getIdcardtpye());
        String address_province_name = info.getAddress_province_name();
        String address_city_name = info.getAddress_city_name();
        String address_area_name = info.getAddress_area_name();
        // Parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        String address = address_province_name + address_city_name + address_area_name;

        matchRegisterConEtName.setText(info.getUser_name());
        matchRegisterConSpinnerSex.setText(sex[sexCode - 1]);
        matchRegisterConTvBirData.setText(info.getBirth_id());
        matchRegisterConSpinnerType.setText(certificates[idcardtpye - 1]);
        matchRegisterConEtCradNumber.setText(info.getId_number());
        matchRegisterConEtClub.setText(info.getClub_name());
        matchRegisterConTvJlName.setText(info.getCoach_name());
        matchRegisterConTvJlPhone.setText(info.getCoach_phone());
        matchRegisterConTvJzName.setText(info.getParent_name());
        matchRegisterConTvJzPhone.setText(info.getParent_phone());
        matchRegisterConEtAddress.setText(address);
        // An empty or missing age year hides the view with GONE, so it takes no space instead of
        // showing a blank line.
        if (info.getAge_year_name() != null && !info.getAge_year_name().isEmpty()) {
            matchConProjectOther.setText(info.getAge_year_name());
        } else {
            matchConProjectOther.setVisibility(View.GONE);
        }
        // Glide loads the image named by getIdcard_img and fills the photo view once it is ready.
        Glide.with(mContext).load(info.getIdcard_img()).into(matchRegisterConIvPhoto);
    }

    @Override
    public void showModifyResult(Boolean isUpdata) {

    }
}
