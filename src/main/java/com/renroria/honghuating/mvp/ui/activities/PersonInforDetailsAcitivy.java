/*
 * Shows one person's profile: initVariables reads a person id from the launching Intent and asks
 * InformationApiImpl to load the details, with this activity as the callback. success then fills
 * the photo, name and description. It then attaches adapters for the picture and video lists, but
 * only for lists that are non-null and non-empty. Tapping a video opens VideoActivity with that
 * item's route and title. The three RecyclerViews get their layout managers in initViews, and
 * adapters are attached only when data arrives.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.InformationApiImpl;
import com.renroria.honghuating.mvp.model.bean.PersonInforDetailsBean;
import com.renroria.honghuating.mvp.ui.adapter.PersonPictureAdpter;
import com.renroria.honghuating.mvp.ui.adapter.PersonVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;

import java.util.List;

/**
 * 人物信息
 * 详细介绍
 */

public class PersonInforDetailsAcitivy extends BaseAppCompatActivity implements RequestCallBack<PersonInforDetailsBean> {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.person_iv_details_img)
    ImageView mPersonIvDetailsImg;
    @BindView(R.id.person_tv_details_name)
    TextView mPersonTvDetailsName;
    @BindView(R.id.person_tv_details_desc)
    TextView mPersonTvDetailsDesc;
    @BindView(R.id.person_recyclerView_trends)
    RecyclerView mPersonRecyclerViewTrends;
    @BindView(R.id.person_recyclerView_video)
    RecyclerView mPersonRecyclerViewVideo;
    @BindView(R.id.person_recyclerView_img)
    RecyclerView mPersonRecyclerViewImg;


    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_person_details;
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVariables() {
        // The key "personID" must match the one used by whoever starts this screen; the load
        // begins immediately, so success or one of the onError methods on this class is where the
        // result lands.
        String personId = getIntent().getStringExtra("personID");
        new InformationApiImpl().loadPersonDetails(this, personId);
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.person_details));
        // Trends use a vertical list, videos a two-column grid and pictures a three-column grid;
        // the column counts are the second GridLayoutManager argument.
        mPersonRecyclerViewTrends.setLayoutManager(new LinearLayoutManager(mContext));
        mPersonRecyclerViewVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPersonRecyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void success(PersonInforDetailsBean personInforDetailsBean) {
        // The header is filled on every successful result, while each list section is only
        // populated when its list has items; an empty or null list leaves that RecyclerView with
        // no adapter, so it shows nothing.
        initPersonInfo(personInforDetailsBean);
        if (personInforDetailsBean.getTrends_message() != null && personInforDetailsBean.getTrends_message().size() != 0) {
            initTrendsInfo(personInforDetailsBean.getTrends_message());
        }
        if (personInforDetailsBean.getVideo_message() != null && personInforDetailsBean.getVideo_message().size() > 0) {
            initVideoInfo(personInforDetailsBean.getVideo_message());
        }
        if (personInforDetailsBean.getImg_message() != null && personInforDetailsBean.getImg_message().size() > 0) {
            initPicInfo(personInforDetailsBean.getImg_message());
        }

    }

    private void initPicInfo(List<PersonInforDetailsBean.ImgMessageBean> list) {
        PersonPictureAdpter personPictureAdpter = new PersonPictureAdpter(list, mContext);
        mPersonRecyclerViewImg.setAdapter(personPictureAdpter);

    }

    /**
     * video_message is final because the click listener below captures it; it is the same list
     * handed to the adapter, so a clicked position indexes the matching item.
     */
    private void initVideoInfo(final List<PersonInforDetailsBean.VideoMessageBean> video_message) {
        PersonVideoAdpter videoAdpter = new PersonVideoAdpter(video_message, mContext);
        mPersonRecyclerViewVideo.setAdapter(videoAdpter);

        videoAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PersonInforDetailsBean.VideoMessageBean videoMessageBean = video_message.get(position);
                StartVideoAcitivty(videoMessageBean.getVideo_route(), videoMessageBean.getVideo_title());
            }
        });
    }

    /**
     * 播放视频的播放界面
     */
    private void StartVideoAcitivty(String videoUrl, String videoTitle) {
        // VideoActivity receives the stream location under "videoUrl" and the title under
        // "videoTitle"; these keys must stay in step with what that activity reads.
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoTitle", videoTitle);
        startActivity(intent);
    }

    private void initPersonInfo(PersonInforDetailsBean result) {
        // Glide fetches the image at the given address asynchronously and sets it on the ImageView
        // when ready, so the name and description may appear before the picture.
        Glide.with(mContext).load(result.getPerson_img()).into(mPersonIvDetailsImg);
        mPersonTvDetailsName.setText(result.getPerson_name());
        mPersonTvDetailsDesc.setText(result.getPerson_desc());

    }

    private void initTrendsInfo(List<PersonInforDetailsBean.TrendsMessageBean> trends_message) {

    }
}
