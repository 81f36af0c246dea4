/*
 * Shows a list of matches fetched from the server and opens a detail screen for the tapped one.
 * init sends one request with fixed search values. The success callback stores the returned
 * results in a field, builds a CompetitionListAdapter from them and sets it on the list. The click
 * listener reads that same field by position, so the list and the field describe the same items. A
 * progress dialog spans the request: onBefore opens it and onAfter closes it.
 */
package com.renroria.honght.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.comptition.CompetitionListAdapter;
import com.renroria.honght.entity.MatchListBean;
import com.renroria.honght.ui.activity.competition.CompetitionThemeActivity;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseFragment;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.utils.ToastUtils;

import java.util.List;

public class CompetitionFragment extends BaseFragment {


    @BindView(R.id.list_view)
    ListView listView;
    private List<MatchListBean.ResultsBean> results;

    @Override
    public void init() {
        //请求服务器得到赛事列表
        String userId = App.manager.getUserId();
        String search_key_word = " ";
        // Type and page are sent as strings; page "1" asks for the first page, and nothing here
        // requests further pages.
        String type = "30";
        String page = "1";
        String token = App.manager.getToken();
        RequestApi.getMatchList(userId, search_key_word, token, type, page, new AbstractNetWorkCallback<MatchListBean>() {
            @Override
            public void onSuccess(MatchListBean bean) {
                String status = bean.getStatus();
                String error_msg = bean.getError_msg();
                // Only status "Y" counts as success; any other value shows the server's error
                // message and leaves the list unchanged.
                if (status.equals("Y")) {
                    results = bean.getResults();
                    CompetitionListAdapter adapter = new CompetitionListAdapter(getContext());
                    adapter.addMoreData(results);
                    listView.setAdapter(adapter);
                } else {
                    ToastUtils.show(error_msg);
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                dismissInfoProgressDialog();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                showInfoProgressDialog();
            }
        });

        //列表点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), CompetitionThemeActivity.class);
                // The match goes in under the key "bean".
                intent.putExtra("bean", results.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition;
    }
}
