/*
 * Shows one person of a column. The launching intent supplies a column id and a serialized person
 * entry, and initData uses them to fetch that person's description. The reply fills the header
 * image, the name, the indented text and a grid of course rows. The next button asks the server to
 * start study for this person and the signed-in user, then opens StudyActivity with the column id.
 * Both requests read the resultsBean and columId fields that initData stores, so initData must run
 * before any tap.
 */
package com.renroria.honght.adapter.home;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.ColumnPersonDescBean;
import com.renroria.honght.entity.ColumnPersonListBean;
import com.renroria.honght.entity.CommonalityBean;
import com.renroria.honght.ui.activity.home.StudyActivity;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.utils.ToastUtils;

public class SchoolOfNamesDetailsActivity extends BaseActivity {

    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.gird_content)
    GridView girdContent;
    @BindView(R.id.txt_next)
    TextView txtNext;
    /**
     * Created in initData before the request goes out, so setData only needs to hand it the course
     * list.
     */
    private SchoolOfNamesDetailsAdapter adapter;
    private ColumnPersonListBean.ResultsBean resultsBean;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Read from the intent, sent with the description request and later passed on to StudyActivity
     * under the key "id".
     */
    private String columId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_of_names_details;
    }

    @Override
    public void initData() {
        final SchoolOfNamesDetailsActivity activity = SchoolOfNamesDetailsActivity.this;
        imgBack.setOnClickListener(view -> activity.finish());
        adapter = new SchoolOfNamesDetailsAdapter(activity);
        girdContent.setAdapter(adapter);
        Intent intent = getIntent();
        columId = intent.getStringExtra("columId");
         // The launching intent must carry this serializable extra, because its person id is read
         // right away for the request below.
         resultsBean = (ColumnPersonListBean.ResultsBean) intent.getSerializableExtra("resultsBean");

        RequestApi.getColumnPersonDesc(resultsBean.getPerson_id(), columId, new AbstractNetWorkCallback<ColumnPersonDescBean>() {
            @Override
            public void onSuccess(ColumnPersonDescBean itemBean) {
                String status = itemBean.getStatus();
                String error_mag = itemBean.getError_msg();
                // Only the status "Y" fills the screen. Any other status shows the server's
                // error_msg as a toast and leaves the views empty.
                if (status.equals("Y")) {
                    setData(itemBean.getResults());
                } else {
                    ToastUtils.show(error_mag);
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Pairs with onBefore, which shows the dialog when the request starts.
                dismissInfoProgressDialog();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                showInfoProgressDialog();
            }
        });
    }

    @Override
    public void setListener() {
        final SchoolOfNamesDetailsActivity activity = SchoolOfNamesDetailsActivity.this;
        // Each tap sends a new request for this person and the signed-in user. StudyActivity opens
        // with the column id only if the reply status is "Y".
        txtNext.setOnClickListener(view -> RequestApi.getCourseStudyCourse(resultsBean.getPerson_id(), App.manager.getUserId(), new AbstractNetWorkCallback<CommonalityBean>() {
            @Override
            public void onSuccess(CommonalityBean itemBean) {
                String status = itemBean.getStatus();
                String error_mag = itemBean.getError_msg();
                if (status.equals("Y")) {
                    activity.startActivity(new Intent(activity, StudyActivity.class).putExtra("id", columId));
                } else {
                    ToastUtils.show(error_mag);
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onAfter() {
                super.onAfter();
                activity.dismissInfoProgressDialog();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                activity.showInfoProgressDialog();
            }
        }));
    }

    private void setData(ColumnPersonDescBean.ResultsBean bean) {
        // The two-character prefix is coloured transparent so it acts as an indent
        SpannableStringBuilder ssb = new SpannableStringBuilder("缩进" + bean.getPerson_desc());
        // The span range 0 to 2 covers exactly the two prefix characters. For a description "abc"
        // the text is five characters long and only the first two are hidden. INCLUSIVE_EXCLUSIVE
        // keeps text later inserted at the end of that range out of the span.
        ssb.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtContent.setText(ssb);
        txtName.setText(bean.getPerson_name());
        // The image loads asynchronously into imgView, using the inherited context field.
        Glide.with(context).load(bean.getPerson_img()).into(imgView);
        adapter.addMoreData(bean.getCourse_message());
    }
}
