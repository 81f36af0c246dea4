/*
 * Shows a scrolling list of news items, or of videos when the "type" intent extra is "2", and
 * opens a tapped row's detail page. A presenter fetches pages and calls back showArticleList with
 * a load type. firstInitAdapter then fills the one adapter that initViews created for that type.
 * Reaching the bottom shows a footer and asks the presenter for the next page, and a swipe asks it
 * to refresh. These callbacks share the type field, both adapter fields and the scroll listener,
 * and a detail page opens only when the stored login flag is set.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.LoadDataType;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.ArticleApiImpl;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;
import com.renroria.honghuating.mvp.presenter.ArticleListPresenterImpl;
import com.renroria.honghuating.mvp.ui.adapter.AboutVideoAdpter;
import com.renroria.honghuating.mvp.ui.adapter.RecommendNewsAdpter;
import com.renroria.honghuating.mvp.ui.adapter.interfaces.OnItemClickListener;
import com.renroria.honghuating.mvp.view.ArticleListView;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.widget.LinearLayoutRcOnScrollListener;

import java.util.List;

public class ArticelListAcitivity extends BaseAppCompatActivity implements ArticleListView {
    @BindView(R.id.toolbar)

    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Created in initVariables with this activity as its view, so its results come back through
     * showArticleList.
     */
    private ArticleListPresenterImpl articleListPresenter;
    @BindView(R.id.articel_list_recycler_view)
    RecyclerView mArticelListRecyclerView;
    @BindView(R.id.articel_list_swipe_layout)
    SwipeRefreshLayout mArticelListSwipeLayout;
    private RecommendNewsAdpter mRecommendNewsAdpter;
    private AboutVideoAdpter mAboutVideoAdpter;
    /**
     * Shared between initViews, which registers it, and firstInitAdapter, which clears its
     * isLoading flag once a page has arrived.
     */
    private LinearLayoutRcOnScrollListener linearLayoutRcOnScrollListener;
    /**
     * Read from the launching intent; it picks the adapter here and the detail kind on click. It
     * must be present, since switching on a null String throws NullPointerException.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_articel_list;
    }

    @Override
    public void initVariables() {
        articleListPresenter = new ArticleListPresenterImpl(this, new ArticleApiImpl(mContext));
        type = getIntent().getStringExtra("type");
        // The first page is requested as soon as the presenter exists, and its result arrives
        // through showArticleList with the first-load type.
        articleListPresenter.loadArticleList4Net(type);
    }


    @Override
    public void initViews() {
        initToobar(toolbar);
        initSwipeRefersh(mArticelListSwipeLayout);
        linearLayoutRcOnScrollListener = new LinearLayoutRcOnScrollListener();
        mArticelListRecyclerView
                .setLayoutManager(new LinearLayoutManager(mContext));
        // Relies on type already read in initVariables. Only the adapter for this type is created,
        // so the other adapter field stays null; firstInitAdapter switches on the same value and
        // so only touches the one created here. Example: type "2" builds AboutVideoAdpter, while
        // "1" or any other value builds RecommendNewsAdpter.
        switch (type){
            case "2":
                mAboutVideoAdpter = new AboutVideoAdpter(null,mContext);
                mArticelListRecyclerView.setAdapter(mAboutVideoAdpter);
                mArticelListRecyclerView.addOnScrollListener(linearLayoutRcOnScrollListener);
                linearLayoutRcOnScrollListener
                        .setScrollViewListener(new LinearLayoutRcOnScrollListener.ScrollViewListener() {
                            //显示加载视图后回调到此 , 再拿数据
                            public void showFooter() {
                                mAboutVideoAdpter.showFooter();
                                articleListPresenter.loadMore();
                            }
                        });
                break;

            default:
                mRecommendNewsAdpter = new RecommendNewsAdpter(null, mContext);
                mArticelListRecyclerView.setAdapter(mRecommendNewsAdpter);
                mArticelListRecyclerView.addOnScrollListener(linearLayoutRcOnScrollListener);
                linearLayoutRcOnScrollListener
                        .setScrollViewListener(new LinearLayoutRcOnScrollListener.ScrollViewListener() {
                            //显示加载视图后回调到此 , 再拿数据
                            public void showFooter() {
                                mRecommendNewsAdpter.showFooter();
                                articleListPresenter.loadMore();
                            }
                        });
                break;
        }


        // A pull gesture asks the presenter to reload, and the spinner it starts is stopped in
        // showArticleList when the TYPE_REFRESH result arrives.
        mArticelListSwipeLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        articleListPresenter.onRefersh();//刷新回调
                    }
                });
    }

    @Override
    public void showArticleList(List<NewsInfo> newsInfoList, int loadType) {
        // All three known load types go to firstInitAdapter, which decides between appending and
        // replacing; any other load type value is ignored and changes nothing on screen.
        switch (loadType) {
            case LoadDataType.TYPE_FIRST_LOAD:
                firstInitAdapter(newsInfoList,loadType);
                break;
            case LoadDataType.TYPE_REFRESH:
                firstInitAdapter(newsInfoList,loadType);
                // Only the refresh result turns the swipe spinner off, since only a pull gesture
                // starts it.
                mArticelListSwipeLayout.setRefreshing(false);
                break;
            case LoadDataType.TYPE_LOAD_MORE:
                firstInitAdapter(newsInfoList,loadType);
                break;
        }
    }

    @Override
    public void initOnClick() {
    }

    /**
     * Applies a result to the adapter chosen by type. The click listener indexes the adapter's
     * whole list, so a row loaded by an earlier page opens its own article.
     */
    private void firstInitAdapter(final List<NewsInfo> newsInfoList, int loadType) {
        switch (type){
            case "2":
                // A next page is appended after the rows already shown, then the footer is hidden
                // and the scroll listener is allowed to fire again. A first load or a refresh
                // replaces the whole list instead.
                if (LoadDataType.TYPE_LOAD_MORE == loadType) {
                    mAboutVideoAdpter.addMore(newsInfoList);
                    mAboutVideoAdpter.hideFooter();
                    linearLayoutRcOnScrollListener.isLoading = false;//重置isloading,为true时无法被视图下至最底部调用回调函数接口
                } else {
                    mAboutVideoAdpter.setList(newsInfoList);//new出来的 直接set
                }
                // A video opens the detail page with type "2", an article below with type "1".
                mAboutVideoAdpter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position indexes the adapter's current list, so it matches whatever
                        // setList or addMore last left there.
                        String articleId = mAboutVideoAdpter.getList().get(position).getMessage_id();
                        startArticelActivity("2",articleId);

                    }
                });
                break;
            default:
                if (LoadDataType.TYPE_LOAD_MORE == loadType) {
                    mRecommendNewsAdpter.addMore(newsInfoList);
                    mRecommendNewsAdpter.hideFooter();
                    linearLayoutRcOnScrollListener.isLoading = false;//重置isloading,为true时无法被视图下至最底部调用回调函数接口
                } else {
                    mRecommendNewsAdpter.setList(newsInfoList);//new出来的 直接set
                }
                // Set again after every result; news rows open the detail page with type "1".
                mRecommendNewsAdpter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String articleId = mRecommendNewsAdpter.getList().get(position).getMessage_id();
                        startArticelActivity("1",articleId);
                    }
                });
                break;
        }

    }

    //跳转资讯详情
    private void startArticelActivity(String articleType, String articleId) {
        // The login flag defaults to false, so a user with no stored login state is sent to log in
        // rather than to the detail page.
        if(PreferenceUtils.getPrefBoolean(mContext,PreferenceConstants.PREFERENCE_LOGIN_STATE,false)) {
            Intent intent = new Intent(this, WebArticeDetailslAcitivity.class);
            intent.putExtra("type", articleType);
            intent.putExtra("articleId", articleId);
            startActivity(intent);
        }else {
            startLoginActivity();
        }
    }
    /**
     * Opens the login screen with a slide transition; the tapped item's id is not passed along.
     */
    private void startLoginActivity(){
        startActivity(new Intent(this,LoginActivity.class));
        overridePendingTransition(R.anim.set_anmi_right_in,R.anim.set_anmi_left_out);//登陆页面动画
    }

    @Override
    public void initViewBefore() {
    }
}
