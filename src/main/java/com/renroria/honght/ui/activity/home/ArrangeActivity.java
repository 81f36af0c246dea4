/*
 * Shows a ranking list for the id passed in the intent. initData requests the list and, on
 * success, fills a new ArrangeAdapter with the results and attaches it to the ListView.
 */
package com.renroria.honght.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.ArrangeAdapter;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.BaseRespond;

import java.util.List;

public class ArrangeActivity extends BaseActivity {

    @BindView(R.id.list_arrange)
    ListView listArrange;

    @Override
    public void initData() {
        // The id extra is passed through unchanged, and the list has no adapter until the response
        // arrives.
        RequestApi.getRankingList(getIntent().getStringExtra("id"), new AbstractNetWorkCallback<BaseRespond<List<HomeListBean>>>() {
            @Override
            public void onSuccess(BaseRespond<List<HomeListBean>> respond) {
                ArrangeAdapter adapter = new ArrangeAdapter(context);
                adapter.addMoreData(respond.getResults());
                listArrange.setAdapter(adapter);
            }

            // Errors are ignored, so after a failure the list keeps no adapter and shows nothing.
            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange;
    }
}
