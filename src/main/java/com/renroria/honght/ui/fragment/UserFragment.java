/*
 * Shows the signed-in user's profile and links to that user's own screens. init requests the
 * profile by the stored user id and, on status "Y", fills the avatar, name, id and three counters.
 * onHiddenChanged reruns init whenever the fragment is shown again, so the data is refreshed on
 * return. setListener opens one activity per menu row, and the exit row asks for confirmation
 * before logging out. The fragment is registered with the default EventBus from onCreate to
 * onDestroy, and avatar updates posted as UserInfo.ResultsBean reload the picture on the main
 * thread.
 */
package com.renroria.honght.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renroria.honght.R;
import com.renroria.honght.adapter.comptition.MyCompetitionActivity;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.MainActivity;
import com.renroria.honght.ui.activity.user.ModificationUserDataActivity;
import com.renroria.honght.ui.activity.user.MyGroupActivity;
import com.renroria.honght.ui.activity.user.WatchHistropActivity;
import com.renroria.honght.view.AlertDialog;
import com.renroria.honght.view.CircleImageView;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseFragment;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.UserInfo;
import com.hy.basic.framework.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment {
    @BindView(R.id.user_txt_data)
    TextView userTxtData;
    @BindView(R.id.txt_watch_histrop)
    TextView txtWatchHistrop;
    @BindView(R.id.txt_competition)
    TextView txtCompetition;
    @BindView(R.id.txt_my_group)
    TextView txtMyGroup;
    @BindView(R.id.txt_exit)
    TextView txtExit;
    @BindView(R.id.user_head_portrait)
    CircleImageView headImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.trend_num)
    TextView trendNum;
    @BindView(R.id.follow_num)
    TextView followNum;
    @BindView(R.id.fans_num)
    TextView fansNum;
    Unbinder unbinder;

    @Override
    public void init() {
        String user_id = App.manager.getUserId();
        RequestApi.getUserInfo(user_id, new AbstractNetWorkCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String status = userInfo.getStatus();
                // Comparing from the literal side means a null status falls to the else branch
                // instead of throwing.
                if ("Y".equals(status)) {
                    GlideUtils.disCirclePlay(getContext(), userInfo.getResults().getUser_photo(), headImg);
                    userName.setText(userInfo.getResults().getUser_name());
                    // The number is shown with a prefix, so 1024 appears as "ID: 1024".
                    userId.setText("ID: " + userInfo.getResults().getUser_id_number());
                    trendNum.setText(userInfo.getResults().getTrend_num());
                    followNum.setText(userInfo.getResults().getFollow_num());
                    fansNum.setText(userInfo.getResults().getFans_num());
                } else {
                    // A non-"Y" status shows the server's error text briefly and leaves the
                    // current profile on screen.
                    ToastUtils.showShort(userInfo.getError_msg());
                }
            }

            @Override
            public void onError(String message) {

            }
        });

    }

    @Override
    protected void setListener() {
        //修改用户信息
        userTxtData.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ModificationUserDataActivity.class));
        });
        //观看历史
        txtWatchHistrop.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), WatchHistropActivity.class));
        });
        //我的竞猜
        txtCompetition.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MyCompetitionActivity.class));
        });
        //我的团队
        txtMyGroup.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MyGroupActivity.class));
        });
        //退出登录
        txtExit.setOnClickListener(view -> {
            //退出登录提示
            AlertDialog dialog = new AlertDialog(getContext(), "确定要退出登陆吗？");
            dialog.setCancelBtnGone(true);
            dialog.setOnAlertDialogOnClick(new AlertDialog.AlertDialogOnClickListener() {
                @Override
                public void onYes() {
                    dialog.dismiss();
                    App.manager.quitLogin();
                    ((MainActivity) getActivity()).setTabSelection(0);
                }

                @Override
                public void onNo() {
                    // No only closes the dialog and keeps the user logged in.
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 再次显示时（如换了用户登录）重新加载资料
        if (!hidden) init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, giving one unbind for each created view.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate pairs with unregistering in onDestroy, so events reach this
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UserInfo.ResultsBean resultsBean) {
        GlideUtils.disCirclePlay(getContext(), resultsBean.getUser_photo(), headImg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }
}
