/*
 * Builds a ranking screen for one match. newInstance stores the match and assist IDs as arguments.
 * initViews attaches an empty list adapter, and initData reads the IDs back and asks a
 * RankingListPresenterImpl for the ranking. The presenter answers through showRankList, which
 * fills three header views from the top entries and hands the rest to the adapter. Tapping a
 * header photo or a list row opens OnlineMatchDetailsActivity with that entry's user match ID and
 * the stored match ID.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.RankingApiImpl;
import com.renroria.honghuating.mvp.model.bean.AssistInfoBean;
import com.renroria.honghuating.mvp.model.bean.RankingInfoBean;
import com.renroria.honghuating.mvp.presenter.RankingListPresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.OnlineMatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.adapter.RanklingItemAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.RankingView;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows a match ranking: the first three entries go in the header views and the rest go in the
 * list below; a ranking of fewer than three goes to the list whole.
 */
public class RankingFragment extends BaseFragment implements RankingView {

    /**
     * These two strings are the Bundle keys shared by newInstance and initData. They are not
     * final, so reassigning one between the two calls would make initData read null.
     */
    public static String MatchID = "MatchID";
    public static String AssistID = "AssistID";
    @BindView(R.id.match_ranking_civ_fir)
    CircleImageView matchRankingCivFir;
    @BindView(R.id.match_ranking_civ_sec)
    CircleImageView matchRankingCivSec;
    @BindView(R.id.match_ranking_civ_thr)
    CircleImageView matchRankingCivThr;
    @BindView(R.id.match_ranking_tv_project_sec)
    TextView matchRankingTvProjectSec;
    @BindView(R.id.match_ranking_tv_rq_sec)
    TextView matchRankingTvRqSec;
    @BindView(R.id.match_ranking_tv_project_fir)
    TextView matchRankingTvProjectFir;
    @BindView(R.id.match_ranking_tv_rq_fir)
    TextView matchRankingTvRqFir;
    @BindView(R.id.match_ranking_tv_project_thr)
    TextView matchRankingTvProjectThr;
    @BindView(R.id.match_ranking_tv_rq_thr)
    TextView matchRankingTvRqThr;
    @BindView(R.id.match_ranking_list_recycler_view)
    RecyclerView matchRankingListRecyclerView;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    Unbinder unbinder;
    /**
     * Set by initData from the arguments. It stays null when there are none, and is then sent as
     * null both to the presenter and, as the matchID extra, to the details screen.
     */
    private String mMatchID;

    private String mAssistID;
    /**
     * Created in initLinkRecyclerView, so showRankList can only work once initViews has run.
     */
    private RanklingItemAdpter ranklingItemAdpter;

    /**
     * Stores both IDs in the arguments Bundle, which Android keeps across fragment recreation, and
     * initData reads them back from there; either ID may be null and is stored as given.
     */
    public static RankingFragment newInstance(String matchID, String assistID) {

        RankingFragment rankingFragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MatchID, matchID);
        bundle.putString(AssistID, assistID);
        rankingFragment.setArguments(bundle);
        return rankingFragment;
    }

    @Override
    protected void onRefersh() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every ID bound by RankingFragment_ViewBinding, whose required
        // lookups fail otherwise.
        return R.layout.fragment_online_match_ranking;
    }

    @Override
    public void initViews(View view) {

        initLinkRecyclerView();
    }

    private void initLinkRecyclerView() {
        matchRankingListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with a null list; showRankList later supplies the data through setList.
        ranklingItemAdpter = new RanklingItemAdpter(null, mContext);
        matchRankingListRecyclerView.setAdapter(ranklingItemAdpter);
    }

    @Override
    protected void initData() {
        // Without arguments both IDs stay null and the request is still made with them.
        if (getArguments() != null) {

            mMatchID = getArguments().getString(MatchID);
            mAssistID = getArguments().getString(AssistID);
        }
        // The presenter is created for this one call and not kept; it reports back through the
        // RankingView methods this fragment implements.
        new RankingListPresenterImpl(this, new RankingApiImpl()).getRankingList(mMatchID, mAssistID);
    }


    @Override
    public void showRankingTitle(List<AssistInfoBean> assistInfoBeans) {

    }

    @Override
    public void showRankList(final List<RankingInfoBean> rankingInfoBeanList) {


        // Must run before the removal below, because the header reads indices 0 to 2 of the full
        // list. With fewer than three entries the header stays empty and all go to the list.
        boolean header = rankingInfoBeanList.size() >= 3;
        if (header) initHeader(rankingInfoBeanList);

        //去掉list前三个
        for (int i = 0; header && i < 3; i++) {


            // Removes the first three entries from the caller's own list, which then holds at
            // least three, as initHeader requires.
            KLog.e(i);
            rankingInfoBeanList.remove(0);
        }

        // Gets the trimmed list: of ten entries, 0 to 2 went to the header, and the adapter shows
        // the former entries 3 to 9 at positions 0 to 6.
        ranklingItemAdpter.setList(rankingInfoBeanList);

        ranklingItemAdpter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // position indexes the same trimmed list given to setList. So row 0 maps to the
                // fourth-ranked entry when a header was filled, or to the first when it was not.
                startOnlineVideoDetails(rankingInfoBeanList.get(position).getUser_match_id());
            }
        });
    }

    /**
     * Opens the details screen with two string extras: the tapped entry's user match ID under
     * userMatchID and this fragment's match ID under matchID.
     */
    private void startOnlineVideoDetails(String userMatchId) {

        Intent intent = new Intent(getActivity(), OnlineMatchDetailsActivity.class);
        intent.putExtra("userMatchID", userMatchId);
        intent.putExtra("matchID", mMatchID);
        startActivity(intent);
    }

    /**
     * Reads indices 0 to 2, so the list must hold at least three entries and must not yet have
     * been trimmed by showRankList.
     */
    private void initHeader(List<RankingInfoBean> rankingInfoBeanList) {

        final RankingInfoBean rankingInfoBeanFir = rankingInfoBeanList.get(0);
        final RankingInfoBean rankingInfoBeanSec = rankingInfoBeanList.get(1);
        final RankingInfoBean rankingInfoBeanThr = rankingInfoBeanList.get(2);


        Glide.with(mContext).load(rankingInfoBeanFir.getUser_photo()).into(matchRankingCivFir);
        // The second entry fills the views named thr and the third fills those named sec. Photo,
        // name, popularity count and click target all follow this same mapping, so changing one
        // line needs the matching change in the others.
        Glide.with(mContext).load(rankingInfoBeanSec.getUser_photo()).into(matchRankingCivThr);
        Glide.with(mContext).load(rankingInfoBeanThr.getUser_photo()).into(matchRankingCivSec);

        matchRankingTvProjectFir.setText(rankingInfoBeanFir.getUser_name());
        matchRankingTvProjectSec.setText(rankingInfoBeanThr.getUser_name());
        matchRankingTvProjectThr.setText(rankingInfoBeanSec.getUser_name());


        // Appends a fixed suffix to the count, so a count of 128 becomes the text 128 followed by
        // that suffix.
        matchRankingTvRqFir.setText(rankingInfoBeanFir.getNumber() + "人气");
        matchRankingTvRqThr.setText(rankingInfoBeanSec.getNumber() + "人气");
        matchRankingTvRqSec.setText(rankingInfoBeanThr.getNumber() + "人气");


        // Each header photo opens the details screen for the entry shown in it. The beans are
        // final so these listeners can capture them.
        matchRankingCivFir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startOnlineVideoDetails(rankingInfoBeanFir.getUser_match_id());
            }
        });

        matchRankingCivSec.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                startOnlineVideoDetails(rankingInfoBeanThr.getUser_match_id());
            }
        });

        matchRankingCivThr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startOnlineVideoDetails(rankingInfoBeanSec.getUser_match_id());
            }
        });
    }
}
