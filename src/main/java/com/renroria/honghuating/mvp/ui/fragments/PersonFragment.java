/*
 * Shows the logged-in user's profile, with entries for editing it, viewing their matches and
 * logging out. initData creates the presenter and requests the user info, and onRefersh requests
 * it again. The presenter answers through showPersonInfo, which fills the counters, phone and id,
 * loads the avatar with Glide, and caches the editable fields for modifyInfo. Logging out asks for
 * confirmation, clears the stored login flag, and tells HomeActivity to switch to its home child
 * fragment.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.model.bean.MIneInfoBean;
import com.renroria.honghuating.mvp.presenter.MinePresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.HomeActivity;
import com.renroria.honghuating.mvp.ui.activities.MineMatchActivity;
import com.renroria.honghuating.mvp.ui.activities.ModifyInfoActivity;
import com.renroria.honghuating.mvp.view.MineView;
import com.renroria.honghuating.utils.PreferenceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment extends BaseFragment implements MineView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.mine_tv_phone)
    TextView mineTvPhone;
    @BindView(R.id.mine_tv_id)
    TextView mineTvId;
    @BindView(R.id.mine_tv_trend)
    TextView mineTvTrend;
    @BindView(R.id.mine_tv_fans)
    TextView mineTvFans;
    @BindView(R.id.mine_tv_follow)
    TextView mineTvFollow;
    @BindView(R.id.iamge)
    CircleImageView mineCivImage;

    /**
     * These hold values from the last showPersonInfo so modifyInfo can pass them on. They are null
     * until the first load completes, and modifyInfo does nothing until then.
     */
    protected String minePhone, minSex, mineAddress, mineUrl,mineName;
    private MinePresenterImpl minePresenter;

    @Override
    public void initViews(View view) {
        // resources comes from BaseFragment. The toolbar is made transparent and its title white
        // and set to the mine tab's string.
        mToolbar.setBackgroundColor(resources.getColor(R.color.my_transparent)); // 背景颜色
        mToolbarTitle.setTextColor(resources.getColor(R.color.my_white)); // 标题
        mToolbarTitle.setText(resources.getText(R.string.bottom_tab_mine));
    }

    @OnClick(R.id.mine_tv_modify_info)
    public void modifyInfo() {
        // 资料还没载入时没有可修改的内容
        if (minSex == null) return;
        // 跳转 - 修改个人信息
        Intent intent = new Intent(getActivity(), ModifyInfoActivity.class);
        // The cached profile values are passed under keys that match the field names.
        intent.putExtra("minePhone", minePhone);
        intent.putExtra("minSex", minSex);
        intent.putExtra("mineAddress", mineAddress);
        intent.putExtra("mineUrl", mineUrl);
        intent.putExtra("mineName", mineName);
        startActivity(intent);
    }


    @OnClick(R.id.mine_tv_mine_match)
    public void mineMatch() {
        // 跳转 - 我的赛事
        startActivity(new Intent(getActivity(), MineMatchActivity.class));
    }

    @Override
    protected void onRefersh() {
        // This depends on minePresenter, which is created in initData.
        minePresenter.loadUserInfo();
    }

    @Override
    protected void initData() {
        minePresenter = new MinePresenterImpl(this, new MineApiImpl(mContext));
        minePresenter.loadUserInfo();
    }

    @OnClick(R.id.mine_btn_exit)
    public void exitApp() {
        //退出登录

        showNormalDialog();

    }


    @Override
    public void showPersonInfo(MIneInfoBean mIneInfoBean) {

        // The editable fields are cached before the views are filled, so modifyInfo can forward
        // them once this has run.
        minePhone = mIneInfoBean.getUser_phone();
        mineName = mIneInfoBean.getUser_name();
        minSex = mIneInfoBean.getUser_sex();
        mineAddress = mIneInfoBean.getAddress_message();
        mineUrl = mIneInfoBean.getUser_photo();

        mineTvFans.setText(mIneInfoBean.getFans_num());
        mineTvFollow.setText(mIneInfoBean.getFollow_num());
        mineTvId.setText(mIneInfoBean.getUser_id_number());
        // 手机号码
        mineTvPhone.setText(mIneInfoBean.getUser_phone());
        mineTvTrend.setText(mIneInfoBean.getTrend_num());

        // Glide shows icon_logo in place of the avatar when loading mineUrl fails.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_logo);
        Glide.with(mContext).load(mineUrl).apply(options).into(mineCivImage);

    }


    /**
     * Dialog 对话框
     */
    private void showNormalDialog() {

        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("确定要退出登录么?");
        normalDialog.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // This clears the flag that NewsFragment checks before opening details.
                        // The cast requires this fragment to be hosted by HomeActivity, and any
                        // other host throws ClassCastException.
                        PreferenceUtils.setPrefBoolean(mContext, PreferenceConstants.PREFERENCE_LOGIN_STATE, false);
                        ((HomeActivity) getActivity()).setDefaultChildFragment(HomeActivity.CHILD_FRAGMENT_TAG_HOME);
                    }
                });
        // The negative button has an empty handler, so choosing it only closes the dialog and
        // keeps the user logged in.
        normalDialog.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_person;
    }


}
