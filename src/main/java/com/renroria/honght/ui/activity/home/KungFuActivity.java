/*
 * Shows either a column page or a match detail page in a two-column grid, depending on the id
 * extra. An id of 1, which is also the default when the extra is absent, loads the column named by
 * the columnBean extra. Any other id sets the header title and loads the match given by matchId.
 * In both cases the response goes, with the id and columnBean, to a new KungFuAdapter, while the
 * grid layout is set up at once.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.KungFuAdapter;
import com.renroria.honght.entity.HomeBean;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.ColumnRespond;
import com.hy.basic.framework.http.respond.MatchDetailRespond;
import com.hy.basic.framework.view.HeaderBar;

public class KungFuActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    HeaderBar title;
    private KungFuAdapter adapter;
    private HomeBean.ResultsBean.ColumnBean columnBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kung_fu;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        int id = intent.getIntExtra("id", 1);
        String matchId = intent.getStringExtra("matchId");
        // Read in both branches and passed to the adapter; the column branch also dereferences it
        // to get the column id.
        columnBean = (HomeBean.ResultsBean.ColumnBean) intent.getSerializableExtra("columnBean");

        if (1 == id) {
            RequestApi.getColumn(App.manager.getUserId(), columnBean.getColumn_id(), App.manager.getToken(), new
                    AbstractNetWorkCallback<ColumnRespond>() {

                        @Override
                        public void onError(String error) {

                        }

                        @Override
                        public void onSuccess(ColumnRespond columnRespond) {
                            // The adapter is created only when the response arrives, so the grid
                            // has no adapter until then.
                            adapter = new KungFuAdapter(context, id, columnBean, columnRespond);
                            recyclerView.setAdapter(adapter);
                        }
                    });
        } else {
            // Fixed header title used only in the match branch.
            title.setTitleText("赛事详情");
            RequestApi.getMatchDetail(App.manager.getUserId(), matchId, App.manager.getToken(), new AbstractNetWorkCallback<MatchDetailRespond>() {
                @Override
                public void onSuccess(MatchDetailRespond matchDetailRespond) {
                    adapter = new KungFuAdapter(context, id, columnBean, matchDetailRespond);
                    recyclerView.setAdapter(adapter);
                }

                @Override
                public void onError(String error) {

                }
            });
        }
        // Vertical grid with two spans per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int positiion) {
                // Position 0 spans both columns and every later item takes one. For example, items
                // 1 and 2 share the second row, and items 3 and 4 the third.
                if (positiion == 0) {
                    return 2;
                } else {
                    return 1;
                }

            }
        });

        // Set synchronously, before either response arrives, so the adapter attached later is laid
        // out in this grid.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
