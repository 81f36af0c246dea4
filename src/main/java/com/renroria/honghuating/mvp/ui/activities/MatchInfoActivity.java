/*
 * Shows match information for the column given in the "columnId" extra, using the same layout as
 * MatchDetailsActivity. initVariables starts the load through a MatchInfoPresenterImpl, and
 * matchInfoView receives the result: the banner image, the trend list and the grid's click
 * handling. The way the user leaves is recorded in preferences under USER_MATCH_INFO: "1" when the
 * toolbar home button is pressed, "2" when the first tile is tapped. Both paths finish the
 * activity.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.MatchInfoApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchInfo;
import com.renroria.honghuating.mvp.presenter.MatchInfoPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.GridViewAdapter;
import com.renroria.honghuating.mvp.ui.adapter.MatchInfoTrendsAdpter;
import com.renroria.honghuating.mvp.view.MatchInfoView;
import com.renroria.honghuating.utils.PreferenceUtils;

import java.util.Arrays;
import java.util.List;

/**
 *  比赛信息
 * */

public class MatchInfoActivity extends BaseAppCompatActivity implements MatchInfoView{

    @BindView(R.id.toolbar)                 Toolbar    toolbar;
    @BindView(R.id.toolbar_title)           TextView   toolbarTitle;
    @BindView(R.id.match_gridview)                  GridView mMatchGridView;
    @BindView(R.id.match_iv_iamga)                  ImageView mMatchIvIamga;
    @BindView(R.id.match_recycer_view_trends)       RecyclerView mMatchRecycerViewTrends;
    private String matchID;

    private String[] iamgeName = {
            "赛事","名家","文化","学习"
    };

    private Integer[] iamgeId = {
            R.mipmap.match_match,R.mipmap.match_person,R.mipmap.match_caul,R.mipmap.match_studen
    };

    private static final int REQUEST_MATCH_INFO_CODE = 1;

    @Override
    public int getLayoutId() {
        // This layout also contains match_tv_title, which this screen does not bind.
        return R.layout.hht_activity_match_details;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initVariables() {
        String columnID = getIntent().getStringExtra("columnId");
        // The presenter is held only in this local variable, so this activity keeps no reference
        // to it after the call.
        MatchInfoPresenterImpl matchInfoPresenter = new MatchInfoPresenterImpl(this, new MatchInfoApiImpl(mContext));
        matchInfoPresenter.loadMatchInfo(columnID);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button writes "1" before finishing, and the call still goes on to super.
        if(item.getItemId() == android.R.id.home){
            PreferenceUtils.setPrefString(mContext,PreferenceConstants.USER_MATCH_INFO,"1");
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.match_info));
        GridViewAdapter adapter = new GridViewAdapter(mContext, Arrays.asList(iamgeId), Arrays.asList(iamgeName));
        mMatchGridView.setAdapter(adapter);
        mMatchRecycerViewTrends.setLayoutManager(new GridLayoutManager(mContext,2));
    }

    @Override
    public void initOnClick() {

    }

    private void initTrendsRecycyler(List<MatchInfo.Trend> trends) {
        MatchInfoTrendsAdpter adpter = new MatchInfoTrendsAdpter(trends,mContext);
        mMatchRecycerViewTrends.setAdapter(adpter);
    }

    @Override
    public void matchInfoView(MatchInfo info) {

        Glide.with(mContext)
                .load(info.getBanner_img())
                .into(mMatchIvIamga);
        // A null or empty trend list leaves the recycler with no adapter, so nothing is shown
        // under the banner.
        if (info.getTrends() != null && info.getTrends().size() != 0) {
            initTrendsRecycyler(info.getTrends());
        }
        // The listener is set only after info arrives. Only position 0 has a case, so taps on
        // tiles 1 to 3 do nothing.
        mMatchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // "2" marks a tap on the first tile, as against "1" from the home button,
                        // so whatever reads USER_MATCH_INFO can tell the two exits apart.
                        PreferenceUtils.setPrefString(mContext,PreferenceConstants.USER_MATCH_INFO,"2");
                        finish();
                        break;
                }
            }
        });

    }
}
