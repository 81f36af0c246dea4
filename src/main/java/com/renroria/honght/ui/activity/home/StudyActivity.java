/*
 * Shows two course lists for the "id" intent extra and the current user: the user's own courses
 * and the groom courses. initData gives each list its own LearningSchoolOfNamesAdapter. A single
 * RequestApi.getPersonCourseList call then returns both lists in one result, and each list is
 * appended to its adapter. A progress dialog is shown in onBefore and dismissed in onAfter.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.LearningSchoolOfNamesAdapter;
import com.renroria.honght.entity.PersonCourseListBean;
import com.renroria.honght.view.MyListView;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.utils.ToastUtils;

import java.util.List;

public class StudyActivity extends BaseActivity {

    @BindView(R.id.list_my)
    MyListView listMy;
    @BindView(R.id.txt_add_view)
    TextView txtAddView;
    @BindView(R.id.list_groom)
    MyListView listGroom;
    /**
     * Two separate instances of the same adapter class, so the two lists keep independent
     * contents.
     */
    private LearningSchoolOfNamesAdapter myAdapter;
    private LearningSchoolOfNamesAdapter groomAdapter;
    private List<PersonCourseListBean.ResultsBean.GroomCourseBean> groom_course;
    private List<PersonCourseListBean.ResultsBean.GroomCourseBean> my_course;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study;
    }

    @Override
    public void initData() {
        myAdapter = new LearningSchoolOfNamesAdapter(this);
        groomAdapter = new LearningSchoolOfNamesAdapter(this);
        listGroom.setAdapter(groomAdapter);
        listMy.setAdapter(myAdapter);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The request is keyed by the intent's "id" extra together with the user id from
        // App.manager.
        RequestApi.getPersonCourseList(id, App.manager.getUserId(), new AbstractNetWorkCallback<PersonCourseListBean>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onBefore() {
                super.onBefore();
                showInfoProgressDialog();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                dismissInfoProgressDialog();
            }

            @Override
            public void onSuccess(PersonCourseListBean respond) {
                String status = respond.getStatus();
                String error_msg = respond.getError_msg();
                // Only "Y" is success; otherwise error_msg is shown and both lists stay as they
                // were.
                if (status.equals("Y")) {
                    PersonCourseListBean.ResultsBean results = respond.getResults();
                    groom_course = results.getGroom_course();
                    my_course = results.getMy_course();
                    // Both lists share the GroomCourseBean element type, which is why one adapter
                    // class can display either of them.
                    myAdapter.addMoreData(my_course);
                    groomAdapter.addMoreData(groom_course);
                } else {
                    ToastUtils.show(error_msg);
                }
            }
        });
    }
}
