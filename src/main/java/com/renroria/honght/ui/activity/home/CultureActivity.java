/*
 * Lists culture entries for the id taken from the intent. initData starts the request, then builds
 * an empty CnltrueAdapter and attaches it to the ListView. The success callback adds the fetched
 * results to that same adapter.
 */
package com.renroria.honght.ui.activity.home;

import android.widget.ListView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.CnltrueAdapter;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.BaseRespond;
import com.renroria.honght.entity.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class CultureActivity extends BaseActivity {

    @BindView(R.id.list_culture)
    ListView listCulture;
    /**
     * Shared between initData and the success callback. It is assigned only after the request has
     * been started.
     */
    private CnltrueAdapter adapter;

    @Override
    public void initData() {
        RequestApi.getCultureList(getIntent().getStringExtra("id"), new AbstractNetWorkCallback<BaseRespond<List<HomeListBean>>>() {
            @Override
            public void onSuccess(BaseRespond<List<HomeListBean>> cultureListRespond) {
                // Adds the results through addMoreData on the adapter attached further down in
                // initData.
                adapter.addMoreData(cultureListRespond.getResults());

            }

            @Override
            public void onError(String error) {

            }
        });

        // The adapter is created and attached whatever the request outcome. It starts from an
        // empty ArrayList; the culture list is added when it arrives.
        adapter = new CnltrueAdapter(this);
        adapter.addMoreData(new ArrayList());

        listCulture.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_culture;
    }
}
