/*
 * Confirmation screen for a project application: it reads a ProjectMessage from the intent extra
 * "data", fills the bound views with the applicant's details, lists each chosen project under its
 * parent, and submits everything through RequestApi.applyProject when confirm is tapped. initData
 * does all of this setup and relies on the view fields that ButterKnife binds in onCreate. A reply
 * with status "Y" reveals the group ScrollView. An ApplyProjectBean event delivered to eventBus on
 * the main thread closes the screen.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.ProjectMessage;
import com.renroria.honght.ui.activity.StateActivity_1;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.ApplyProject;
import com.hy.basic.framework.http.respond.ApplyProjectBean;
import com.hy.basic.framework.http.respond.ApplyProjectS;
import com.hy.basic.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyConfirmActivity extends BaseActivity {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_gender)
    TextView txtGender;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_certificate)
    TextView txtCertificate;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.project_group)
    LinearLayout projectGroup;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.group)
    ScrollView group;
    @BindView(R.id.club_name)
    TextView clubName;

    @Override
    public void initData() {
        // The extra is expected to be present, because every later step dereferences
        // projectMessage without a null check.
        ProjectMessage projectMessage = (ProjectMessage) getIntent().getSerializableExtra("data");

        // back1 finishes this screen and then posts an empty ApplyProjectBean, which notifies
        // every EventBus subscriber of that type.
        back1.setOnClickListener(v -> {
            ApplyConfirmActivity.this.finish();
            EventBus.getDefault().post(new ApplyProjectBean());
        });

        button.setOnClickListener(v -> startActivity(new Intent(ApplyConfirmActivity.this, StateActivity_1.class)));

        txtName.setText(projectMessage.getName());

        // Only the code "1" shows male. Any other value, including an empty string, shows female,
        // and a null sex throws.
        if (projectMessage.getSex().equals("1")) {
            txtGender.setText("男");
        } else {
            txtGender.setText("女");
        }
        // Maps card-type codes "1" to "4" to document names. Any unknown code falls back to the
        // same label as "1".
        if (projectMessage.getCardType().equals("1")) {
            cardType.setText("身份证");
        } else if (projectMessage.getCardType().equals("2")) {
            cardType.setText("护照");
        } else if (projectMessage.getCardType().equals("3")) {
            cardType.setText("港澳通行证");
        } else if (projectMessage.getCardType().equals("4")) {
            cardType.setText("其他证件");
        } else {
            cardType.setText("身份证");
        }
        GlideUtils.disPlay(context, projectMessage.getImage(), image);
        txtCertificate.setText(projectMessage.getIdCard());
        txtAddress.setText(projectMessage.getAddress());
        txtDate.setText(projectMessage.getDate());
        clubName.setText(projectMessage.getClubName());

        // Flattens each selected entry into an ApplyProject for the request. The name and id come
        // from the child project and match_id from the top-level one, so two entries give a
        // two-element list in the same order.
        List<ApplyProjectS> list = projectMessage.getList();
        List<ApplyProject> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ApplyProjectS applyProjectS = list.get(i);
            ApplyProject applyProject = new ApplyProject();
            applyProject.setProject_name(applyProjectS.getApplyProject().getProject_name());
            applyProject.setProject_id(applyProjectS.getApplyProject().getProject_id());
            applyProject.setMatch_id(applyProjectS.getApplyProject_top().getMatch_id());
            lists.add(applyProject);
        }

        // The request sends the raw sex and card-type codes rather than the labels shown above. It
        // also sends the province, city and area ids from the address bean and the user id from
        // App.manager.
        confirm.setOnClickListener(v -> RequestApi.applyProject(projectMessage.getClubName(), App.manager.getUserId(),
                projectMessage.getName(), projectMessage.getSex(), projectMessage.getDate(),
                projectMessage.getIdCard(),projectMessage.getCardType(), projectMessage.getAddressBean().getProvinceId(), projectMessage.getAddressBean().getCityId(),
                projectMessage.getAddressBean().getAreaId(), projectMessage.getImage(), lists, new AbstractNetWorkCallback<ApplyProjectBean>() {
                    @Override
                    public void onSuccess(ApplyProjectBean applyProjectBean) {
                        // Only status "Y" counts as success and reveals the group ScrollView. Any
                        // other status shows the server's error_msg as a short toast.
                        if ("Y".equals(applyProjectBean.getStatus())) {
                            group.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(applyProjectBean.getError_msg());
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                }));
        back.setOnClickListener(v -> {
            ApplyConfirmActivity.this.finish();
        });
        // Adds one inflated row per selected project. getParentProject() is read by the same
        // index, so it must have at least as many entries as getList(), or get(i) throws.
        for (int i = 0; i < projectMessage.getList().size(); i++) {
            View view = View.inflate(this, R.layout.layout_apply_confirm, null);
            TextView parent = (TextView) view.findViewById(R.id.text_parent);
            TextView chlid = (TextView) view.findViewById(R.id.text_chlid);
            parent.setText(projectMessage.getParentProject().get(i));
            chlid.setText(projectMessage.getList().get(i).getApplyProject().getProject_name());
            projectGroup.addView(view);
        }
    }

    /**
     * Finishes this screen whenever an ApplyProjectBean event is delivered to it. ThreadMode.MAIN
     * makes the call run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ApplyProjectBean applyProjectBean) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after the base class's onCreate, so the annotated fields point at this
        // activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_confirm;

    }
}
