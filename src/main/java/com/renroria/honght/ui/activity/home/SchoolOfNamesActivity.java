/*
 * Shows a list of people for the column id passed in the launching intent, fetched once in
 * initData through RequestApi.getColumnPersonList. A successful response is kept in results and
 * also appended to the adapter, so list positions match results indexes and the click listener can
 * read the tapped entry straight from results. A tap opens SchoolOfNamesDetailsActivity with the
 * column id and that entry. Pull-to-refresh and load-more only close their own indicators, and the
 * request's onAfter closes both as well.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.SchoolOfNamesAdapter;
import com.renroria.honght.adapter.home.SchoolOfNamesDetailsActivity;
import com.renroria.honght.entity.ColumnPersonListBean;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SchoolOfNamesActivity extends BaseActivity {

    @BindView(R.id.list_school)
    ListView listSchool;
    @BindView(R.id.refresh)
    SmartRefreshLayout srf;
    private SchoolOfNamesAdapter adapter;
    /**
     * Holds the list from the last successful response; clicks look entries up in it by position.
     */
    private List<ColumnPersonListBean.ResultsBean> results;
    /**
     * Column id from the "id" extra. It is the request key and is also passed to the details
     * screen as "columId".
     */
    private String columId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_of_names;
    }

    @Override
    public void initData() {
        adapter = new SchoolOfNamesAdapter(this);
        listSchool.setAdapter(adapter);
        columId = getIntent().getStringExtra("id");
        RequestApi.getColumnPersonList(columId, new AbstractNetWorkCallback<ColumnPersonListBean>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(ColumnPersonListBean respond) {
                String status = respond.getStatus();
                String error_msg = respond.getError_msg();
                // Only the status "Y" counts as success; any other value shows the server's
                // error_msg and leaves the list unchanged.
                if (status.equals("Y")) {
                    results = respond.getResults();
                    adapter.addMoreData(results);
                } else {
                    ToastUtils.show(error_msg);
                }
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
                // Both indicators are closed when the request ends, so neither stays open after
                // loading.
                srf.finishLoadmore();
                srf.finishRefresh();
            }
        });
        listSchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes results directly, because the adapter received exactly this
                // list in its single addMoreData call.
                ColumnPersonListBean.ResultsBean resultsBean = results.get(position);
                Intent intent = new Intent(SchoolOfNamesActivity.this, SchoolOfNamesDetailsActivity.class);
                intent.putExtra("columId",columId);
                // The entry travels as an intent extra, so ResultsBean has to be a type putExtra
                // accepts, such as Serializable or Parcelable.
                intent.putExtra("resultsBean", resultsBean);
                startActivity(intent);
            }
        });
        srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No new request is sent; the indicator is closed at once.
                srf.finishRefresh();
            }
        });
        srf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srf.finishLoadmore();
            }
        });
    }
}
