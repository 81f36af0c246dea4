/*
 * Shows the user's competitions in a list. initData attaches a CompetitionListAdapter, sends row
 * clicks to VideoDisplayActivity and requests the list; on success the results become the
 * adapter's data. setListener makes the two header tabs swap which one is drawn in the dark color.
 * The adapter is created before the request so that the callback has one to fill.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.entity.MatchListBean;
import com.renroria.honght.ui.activity.VideoDisplayActivity;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;


public class MyCompetitionActivity extends BaseActivity {

    @BindView(R.id.txt_join_one)
    TextView txtJoinOne;
    @BindView(R.id.txt_join_two)
    TextView txtJoinTwo;
    @BindView(R.id.list_content)
    ListView listContent;
    /**
     * Created in initData, then read by both the row click listener and the request callback.
     */
    private CompetitionListAdapter adapter;

    @Override
    public void initData() {
        adapter = new CompetitionListAdapter(this);
        listContent.setAdapter(adapter);

        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The row's entry goes on as "id", as KungFuAdapter does.
                startActivity(new Intent(MyCompetitionActivity.this, VideoDisplayActivity.class)
                        .putExtra("id", adapter.getItem(position).getUser_match_id()));
            }
        });
        // Sends the current user's id and the fixed "1" argument to getMyProjectList; the callback
        // receives a MatchListBean.
        RequestApi.getMyProjectList(App.manager.getUserId(), "1", new AbstractNetWorkCallback<MatchListBean>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(MatchListBean bean) {
                // The results list given here is what adapter.getItem(position) reads from when a
                // row is clicked.
                adapter.setData(bean.getResults());
            }
        });
    }

    @Override
    public void setListener() {
        // Selecting a tab paints it color_070707 and the other tab color_999999; the handlers
        // change only text colors.
        txtJoinOne.setOnClickListener(v -> {
            txtJoinOne.setTextColor(getResources().getColor(R.color.color_070707));
            txtJoinTwo.setTextColor(getResources().getColor(R.color.color_999999));
        });

        txtJoinTwo.setOnClickListener(v -> {
            txtJoinTwo.setTextColor(getResources().getColor(R.color.color_070707));
            txtJoinOne.setTextColor(getResources().getColor(R.color.color_999999));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_competition;
    }
}
