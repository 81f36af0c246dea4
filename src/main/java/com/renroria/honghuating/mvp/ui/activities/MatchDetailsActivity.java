/*
 * Shows one match. initVariables reads "matchID" and "userID" from the Intent, saves matchID in
 * preferences under USER_MATCH, and asks MatchApiImpl for the details, with this activity as the
 * callback; onResume asks again each time the screen returns. success sets the header image, the
 * section title and the video list, then installs the listener for the four-tile grid, whose
 * actions depend on the returned is_online and match_state strings. An is_online of "1" lists
 * review videos that open VideoActivity; "2" lists entry videos that open
 * OnlineMatchDetailsActivity and enables the compete, arena and ranking tiles. Both onError
 * methods do nothing.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;
import com.renroria.honghuating.mvp.model.bean.OnlineMatchVideoInfoBean;
import com.renroria.honghuating.mvp.ui.adapter.GridViewAdapter;
import com.renroria.honghuating.mvp.ui.adapter.MatchVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.OnlineMatchVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 Desc: 比赛详情界面
 */
public class MatchDetailsActivity extends BaseAppCompatActivity  implements RequestCallBack<MatchBean> {

    @BindView(R.id.toolbar)                 Toolbar    toolbar;
    @BindView(R.id.toolbar_title)           TextView   toolbarTitle;
    @BindView(R.id.match_gridview)                  GridView mMatchGridView;
    @BindView(R.id.match_iv_iamga)                  ImageView mMatchIvIamga;
    @BindView(R.id.match_recycer_view_trends)       RecyclerView mMatchRecycerViewTrends;
    @BindView(R.id.match_tv_title)                  TextView matchTvTitle;

    private MatchApiImpl matchApi;
    private String matchID;

    /**
     * iamgeName and iamgeId are parallel arrays: grid position i shows label i with image i. The
     * switch in success relies on this order, with 0 for sign-up through 3 for ranking.
     */
    private String[] iamgeName = {
            "报名","参赛","赛场","排行榜"
    };

    /**
     * Entries are chosen by the match_state value. startBaomingActivity never uses index 1,
     * because state "1" opens the rules screen instead of a toast.
     */
    private String[] matchStatusStrings = {
            "未知错误" , "报名中" , "该赛事正在进行中,请注意参赛时间和参赛事项,及时参赛" , "该赛事已结束,请在最新动态关注赛事信息"
    };


    private Integer[] iamgeId = {
            R.mipmap.match_baoming,R.mipmap.match_cansai,R.mipmap.match_saichang,R.mipmap.match_paihangbang
    };

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_details;
    }

    @Override
    public void initViewBefore() {


    }

    @Override
    public void initVariables() {
        Intent intent = getIntent();
        matchApi = new MatchApiImpl();
        matchID = intent.getStringExtra("matchID");
        // The id is stored before the request is made, so it is saved even if loading fails.
        PreferenceUtils.setPrefString(mContext,PreferenceConstants.USER_MATCH,matchID);
        matchApi.loadMatchDetails(this,intent.getStringExtra("userID"),matchID);

    }

    /**
     *  每次回到该界面时重新加载比赛详情
     * */
    @Override
    protected void onResume() {
        super.onResume();
        // userID is read from the Intent again, because only matchID is kept in a field.
        matchApi.loadMatchDetails(this,getIntent().getStringExtra("userID"),matchID);
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.match_details));
        initGridTitl();
        initTrendsRecyclerView();

    }

    /**
     * An isOnline of "2" gives "参赛视频" whatever the state. Any other value, null included, checks
     * the state: isOnline "1" with state "3" gives "精彩回顾", and state "1" gives "往期回顾".
     */
    private void initCommandView(String isOnline ,String matchState) {
        if ("2".equals(isOnline)) {
            matchTvTitle.setText("参赛视频");
        } else {
            if ("3".equals(matchState)) {
                matchTvTitle.setText("精彩回顾");
            } else {
                matchTvTitle.setText("往期回顾");
            }
        }
    }

    private void initTrendsRecyclerView() {
        // The two-column layout is set now, but the adapter is attached only in success, once
        // videos arrive.
        mMatchRecycerViewTrends.setLayoutManager(new GridLayoutManager(mContext,2));
    }

    @Override
    public void initOnClick() {

    }

    private void initGridTitl() {
        // Position i of the adapter pairs iamgeId[i] with iamgeName[i].
        GridViewAdapter adapter = new GridViewAdapter(mContext, Arrays.asList(iamgeId), Arrays.asList(iamgeName));
        mMatchGridView.setAdapter(adapter);
    }

    /**
     *  跳转到报名页面
     * */
    private void startBaomingActivity(String matchDes ,String matchPrice ,String matchState ,String isOnline) {
        // A null state shows nothing at all, not even the unknown-error toast.
        if (matchState != null) {
            switch (matchState) {
                // Only state "1" opens MatchRulesActivity. Note that the match id goes under
                // "matchId" here, but under "matchID" for the other screens.
                case "1":
                    Intent intent = new Intent(this, MatchRulesActivity.class);
                    intent.putExtra("matchDes",matchDes);
                    intent.putExtra("matchId",matchID);
                    intent.putExtra("matchPrice",matchPrice);
                    intent.putExtra("matchType",isOnline);
                    startActivity(intent);
                    break;
                case "2":
                    ToastUtils.showToast(mContext,matchStatusStrings[2]);
                    break;
                case "3":
                    ToastUtils.showToast(mContext, matchStatusStrings[3]);
                    break;
                // Any other non-null state, such as "0" or "4", shows the unknown-error text at
                // index 0.
                default:
                    ToastUtils.showToast(mContext,matchStatusStrings[0]);
                    break;
            }
        }
    }
    /**
     *  跳转到竞赛页面
     * */
    private void startCompetitionActivity() {
        Intent intent = new Intent(this, OnLineMatchRegisterActivity.class);
        intent.putExtra("matchID",matchID);
        startActivity(intent);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(final MatchBean data) {

        // These values are captured as finals so the grid listener below can read this response.
        final String is_online = data.getIs_online();
        initCommandView(is_online, data.getMatch_state());
        Glide.with(mContext)
                .load(data.getMatch_img())
                .into(mMatchIvIamga);

        // If the matching list is null or empty, the adapter set by an earlier load is left in
        // place. A reload from onResume that returns no videos therefore keeps showing the old
        // list.
        if ("1".equals(is_online)) {
            if (data.getMatch_video() != null && data.getMatch_video().size() != 0) {
                initTrendsRecycyler(data.getMatch_video());
            }
        } else if ("2".equals(is_online)) {
            if (data.getProject_message() != null && data.getProject_message().size() != 0) {
                initMatchsViedoRecycyler(data.getProject_message());
            }
        }

        // The listener is replaced on every success, so taps act on the latest response. Until the
        // first success, no listener is set and taps do nothing.
        mMatchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Tile 0 is open to both match types; the state decides what happens next.
                        startBaomingActivity(data.getMatch_des(),data.getMatch_price(),data.getMatch_state(),data.getIs_online());
                        // 报名
                        break;
                    case 1:
                        if ("2".equals(is_online)) {
                            // 参赛
                            startCompetitionActivity();
                        } else {
                            ToastUtils.showToast(mContext, "参赛功能仅针对于线上比赛项目，线下比赛请到竞赛规程中指定的场所参赛");
                        }
                        break;
                    case 2:
                        if ("2".equals(is_online)) {
                            // 赛场
                            startMatchArena(data.getColumn_id());
                        } else {
                            ToastUtils.showToast(mContext,"赛场功能仅针对于线上比赛项目，线下比赛请到竞赛规程中指定的场所参赛");
                        }
                        break;
                    case 3:
                        if ("2".equals(is_online)) {
                            startOnlineMatchRanking(data.getColumn_id());
                            // 排行榜
                        } else {
                            ToastUtils.showToast(mContext,"排行榜功能目前仅针对于线上比赛项目");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(int code) {

    }

    /**
     *  线上参赛视频列表
     * */
    private void initMatchsViedoRecycyler(final List<OnlineMatchVideoInfoBean> onlineMatchVideos) {
        OnlineMatchVideoAdpter adpter =
                new OnlineMatchVideoAdpter(onlineMatchVideos,mContext);
        mMatchRecycerViewTrends.setAdapter(adpter);
        adpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter was built from, so it matches the
                // tapped card.
                OnlineMatchVideoInfoBean bean = onlineMatchVideos.get(position);
                startOnlineVideoDetails(bean);
            }
        });
    }
    /**
     *  跳转线上视频详情界面
     * */
    private void startOnlineVideoDetails(OnlineMatchVideoInfoBean bean) {
        Intent intent = new Intent(mContext, OnlineMatchDetailsActivity.class);
        intent.putExtra("videoUrl",bean.getProject_video());
        intent.putExtra("userMatchID",bean.getUser_match_id());
        intent.putExtra("matchID",bean.getMatch_id());
        startActivity(intent);
    }

    /**
     *  排行榜
     *  */
    private void startOnlineMatchRanking(String columnId) {
        Intent intent = new Intent(this, OnlineAssistRankingActivity.class);
        // The column id is sent under the key "columID", and startMatchArena uses the same key.
        intent.putExtra("columID",columnId);
        intent.putExtra("matchID",matchID);
        startActivity(intent);
    }
    /**
     *  赛场
     * */
    private void startMatchArena(String columnId) {
        Intent intent = new Intent(this, OnlineMatchAreaActivity.class);
        intent.putExtra("columID",columnId);
        intent.putExtra("matchID",matchID);
        startActivity(intent);
    }

    /**
     *  赛事回顾界面的数据控制
     * */
    private void initTrendsRecycyler(final List<MatchVideoInfoBean> matchVideoInfoBeans) {
        // Review videos from match_video are used only when is_online is "1".
        MatchVideoAdpter adpter = new MatchVideoAdpter(matchVideoInfoBeans,mContext);
        mMatchRecycerViewTrends.setAdapter(adpter);
        adpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MatchVideoInfoBean bean = matchVideoInfoBeans.get(position);
                // 播放视频
                startVideoActivity(bean);
            }
        });
    }
    /**
     *  赛事回顾视频播放
     * */
    private void startVideoActivity(MatchVideoInfoBean bean) {
        Intent intent = new Intent(this, VideoActivity.class);
        // The video URL, title and id come from the tapped bean, not from this match.
        intent.putExtra("videoUrl",bean.getMatch_video());
        intent.putExtra("videoTitle",bean.getVideo_title());
        intent.putExtra("videoID",bean.getVideo_id());
        startActivity(intent);
    }
}
