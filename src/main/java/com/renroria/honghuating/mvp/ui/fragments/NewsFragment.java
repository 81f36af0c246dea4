/*
 * Builds the home screen: a banner carousel, a group of column entries and three titled lists
 * (recommended news, videos, articles), and routes taps to other activities. initViews gives each
 * list a layout manager and an adapter with a null list. initData then creates the presenter and
 * requests data, and the presenter answers through the NewsView show methods, which fill the
 * adapters and attach item click listeners. Article and video taps open the detail screen only
 * when the stored login flag is true, and otherwise open login. Banner beans are kept in
 * mBannerList so a banner click can look up its link by position.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.NewsApiImpl;
import com.renroria.honghuating.mvp.model.bean.BannnerInfoBean;
import com.renroria.honghuating.mvp.model.bean.ColumnBean;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;
import com.renroria.honghuating.mvp.presenter.NewsPresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.ArticelListAcitivity;
import com.renroria.honghuating.mvp.ui.activities.CultureActivity;
import com.renroria.honghuating.mvp.ui.activities.InformationActivity;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchInfoActivity;
import com.renroria.honghuating.mvp.ui.activities.WebAcitivity;
import com.renroria.honghuating.mvp.ui.activities.WebArticeDetailslAcitivity;
import com.renroria.honghuating.mvp.ui.adapter.AboutArticleAdpter;
import com.renroria.honghuating.mvp.ui.adapter.AboutVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.RecommendNewsAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.NewsView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.widget.CustomTitleRecycler;
import com.renroria.honghuating.widget.CustomViewGroup;
import com.renroria.honghuating.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NewsView so the presenter can push each section's data here, and OnBannerListener so
 * the banner reports clicks by index to OnBannerClick.
 */
public class NewsFragment extends BaseFragment implements NewsView, OnBannerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mNewBanner)
    Banner mNewBanner;
    @BindView(R.id.custom_recycler_recommend_news)
    CustomTitleRecycler mRecyclerRecommendNews;
    @BindView(R.id.custom_recycler_about_video)
    CustomTitleRecycler mRecyclerAboutVideo;
    @BindView(R.id.custom_recycler_about_article)
    CustomTitleRecycler mRecyclerAboutArticle;
    @BindView(R.id.customViewGroup)
    CustomViewGroup mCustomView;

    /**
     * 首页的栏目ID
     */
    private static final int HOME_PAGE_MATCHING = 2;// 赛事
    /**
     * These values are compared with the click position from the column group, which is the index
     * each column was added with in showColumn. For example, tapping the column added at index 2
     * opens the match screen.
     */
    private static final int HOME_PAGE_INFORMATION = 1;// 资讯
    private static final int HOME_PAGE_CULTURE = 0;// 文化


    /**
     * The show methods call setList on these adapters, so initViews has to have created them
     * before the presenter delivers data.
     */
    private RecommendNewsAdpter mRecommendNewsAdpter;
    private AboutVideoAdpter mAboutVideoAdpter;
    private AboutArticleAdpter mAboutArticleAdpter;


    @Override
    public void initViews(View view) {

        // Glide loads the banner images, and the banner waits 3000 ms between slides.
        mNewBanner.setImageLoader(new GlideImageLoader());
        mNewBanner.setDelayTime(3000);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        mRecyclerRecommendNews.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerAboutVideo.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerAboutArticle.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));

        // 信息
        mRecommendNewsAdpter = new RecommendNewsAdpter(null, mContext);
        // The adapter starts with no data until showMessageList supplies the list. A tap on the
        // section title opens the list screen with type "1".
        mRecyclerRecommendNews.getRecyclerView().setAdapter(mRecommendNewsAdpter);
        mRecyclerRecommendNews.setOnTitleClickListener(new CustomTitleRecycler.OnTitleClickListener() {
            @Override
            public void onItemClick(View view) {
                startArticleListActivity("1");
            }
        });

        // 视频
        mAboutVideoAdpter = new AboutVideoAdpter(null, mContext);
        mRecyclerAboutVideo.getRecyclerView().setAdapter(mAboutVideoAdpter);
        mRecyclerAboutVideo.setOnTitleClickListener(new CustomTitleRecycler.OnTitleClickListener() {
            @Override
            public void onItemClick(View view) {
                // The video section passes "2", the same video type that showVideo uses when
                // opening a single item.
                startArticleListActivity("2");
            }
        });

        // 文章
        mAboutArticleAdpter = new AboutArticleAdpter(null, mContext);
        mRecyclerAboutArticle.getRecyclerView().setAdapter(mAboutArticleAdpter);
        mRecyclerAboutArticle.setOnTitleClickListener(new CustomTitleRecycler.OnTitleClickListener() {
            @Override
            public void onItemClick(View view) {
                startArticleListActivity("1");
            }
        });

    }

    /**
     * 资讯界面
     */
    private void startInfoActivity() {
        startActivity(new Intent(getContext(), InformationActivity.class));
    }

    /**
     * 非遗传承
     */
    private void startCultureActivity() {
        startActivity(new Intent(getContext(), CultureActivity.class));
    }

    @Override
    protected void initData() {
        // The presenter is held only in this local. onCreate is called before the request, and
        // results come back through this fragment's NewsView methods.
        NewsPresenterImpl newsPresenter = new NewsPresenterImpl(this, new NewsApiImpl());
        newsPresenter.onCreate();
        newsPresenter.getNewsInfo4net("");
    }



    @Override
    public void showNewsBanner(List<BannnerInfoBean> bannerInfoList) {
        // Kept for OnBannerClick. The image and title lists are built in the same order as this
        // list, so index i of each refers to the same bean; banner 0 shows bean 0's address and
        // title, and a click on it reads bean 0's URL. An empty list starts the banner with no
        // slides.
        this.mBannerList = bannerInfoList;
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> mTilelist = new ArrayList<>();
        for(BannnerInfoBean mBannnerInfoBean : bannerInfoList){
            list.add(mBannnerInfoBean.getBanner_address());
            mTilelist.add(mBannnerInfoBean.getBanner_title());
        }
        startBanner(list,mTilelist);
    }

    /**
     * 初始化
     */
    private void startBanner(ArrayList<String> list, ArrayList<String> mTilelist) {
        mNewBanner.setImages(list);  // 设置 图片地址
        mNewBanner.setBannerStyle(5);
        mNewBanner.setBannerTitles(mTilelist);
        // The images and titles are set before start(), which builds the slides from them. The
        // click listener routes each index back to OnBannerClick.
        mNewBanner.start();
        mNewBanner.setOnBannerListener(this);
    }

    @Override
    public void showMessageList(final List<NewsInfo> mRecommendNews) {

        // 推荐的 信息
        mRecommendNewsAdpter.setList(mRecommendNews);
        // The listener reads from the same list that was handed to the adapter, so a click
        // position indexes that list directly. Recommended items open as type "1".
        mRecommendNewsAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewsInfo mNewsInfo = mRecommendNews.get(position);
                startArticelActivity("1", mNewsInfo.getMessage_id());
            }
        });
    }


    @Override
    public void showColumn(final List<ColumnBean> columnBeans) {

        // Each column is added with its list index, and that index is the position the click
        // listener receives.
        for (int index = 0; index < columnBeans.size(); index++) {
            mCustomView.setView(mContext, R.layout.hht_item_coulm, columnBeans.get(index), index);
        }
        mCustomView.setOnGroupItemClickListener(new CustomViewGroup.GroupOnClickListener() {
            @Override
            public void OnGroupClickListener(View view, int position) {
                // Positions other than 0, 1 and 2 match no case, so taps on any further columns do
                // nothing.
                switch (position) {
                    //文化
                    case HOME_PAGE_CULTURE:
                        startCultureActivity();
                        break;
                    //咨询
                    case HOME_PAGE_INFORMATION:
                        startInfoActivity();
                        break;
                    // 赛事
                    case HOME_PAGE_MATCHING:
                        // Only the match column reads its Column_id from the tapped bean and
                        // forwards it. The culture and information screens take no extras.
                        String columnId = columnBeans.get(position).Column_id;
                        startMatchInfoActivity(columnId);
                        break;
                }
            }
        });

    }

    /**
     * 进入赛事
     */
    private void startMatchInfoActivity(String columnId) {
        Intent intent = new Intent(getActivity(), MatchInfoActivity.class);
        intent.putExtra("columnId", columnId);
        // The activity is started through the host activity with request code 1, so its result
        // reaches the activity's onActivityResult and not this fragment's.
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void showVideo(final List<NewsInfo> videoInfoBeanList) {
        // 视频
        mAboutVideoAdpter.setList(videoInfoBeanList);
        mAboutVideoAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Videos open the detail screen with type "2". Articles in showArrticle use "1".
                NewsInfo videoInfo = videoInfoBeanList.get(position);
                startArticelActivity("2", videoInfo.getMessage_id());
            }
        });

    }

    @Override
    public void showArrticle(final List<NewsInfo> newsInfoList) {
        // 文章
        mAboutArticleAdpter.setList(newsInfoList);
        mAboutArticleAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewsInfo newsInfo = newsInfoList.get(position);
                startArticelActivity("1", newsInfo.getMessage_id());
            }
        });
    }

    /**
     * Stays null until the first showNewsBanner call, so banner clicks before then are ignored.
     */
    List<BannnerInfoBean> mBannerList ;

    // Banner的监听
    @Override
    public void OnBannerClick(int position) {

        if(mBannerList!=null){
            // The position indexes this list, which was built in the same order as the banner's
            // image list.
            BannnerInfoBean mBannerInfoBean = mBannerList.get(position);
            // web链接
            startWebView(mBannerInfoBean.getUrl_address());

        }
    }

    /**
     * 进入 – 相关视屏文章集合
     */
    private void startArticleListActivity(String type) {
        Intent intent = new Intent(getActivity(), ArticelListAcitivity.class);
        // The "type" extra tells the list screen which kind of content to show, with "1" for
        // articles and "2" for videos.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 跳转 到内容 -- 文章 和 视屏
     *
     * @param type      1:文章 2:视屏
     * @param articleId 文章ID
     */
    private void startArticelActivity(String type, String articleId) {

        // The login flag defaults to false when it has never been stored, so a fresh install goes
        // to login. PersonFragment's logout sets the flag back to false.
        if (PreferenceUtils.getPrefBoolean(mContext, PreferenceConstants.PREFERENCE_LOGIN_STATE, false)) {
            Intent intent = new Intent(getActivity(), WebArticeDetailslAcitivity.class);
            intent.putExtra("type", type);
            intent.putExtra("articleId", articleId);
            startActivity(intent);
        } else {
            startLoginActivity();
        }
    }

    /**
     * 打开网页
     */
    private void startWebView(String url) {
        Intent intent = new Intent(getActivity(), WebAcitivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 跳转登录 （未登录）
     */
    private void startLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // This is called right after startActivity so the slide animations apply to this
        // transition.
        getActivity().overridePendingTransition(R.anim.set_anmi_right_in, R.anim.set_anmi_left_out);
    }

    @Override
    protected void onRefersh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_home;
    }


}
