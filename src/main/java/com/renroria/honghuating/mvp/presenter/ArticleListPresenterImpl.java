/*
 * Pages an article list for ArticleListView. Each entry point sets the page and the mode, then
 * requests with the stored type. As the callback, this presenter forwards each result to the view
 * together with that mode.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.common.LoadDataType;
import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;
import com.renroria.honghuating.mvp.model.interfaces.ArticleApi;
import com.renroria.honghuating.mvp.presenter.interfaces.ArticleListPresenter;
import com.renroria.honghuating.mvp.view.ArticleListView;

import java.util.List;

public class ArticleListPresenterImpl extends BasePresenterImpl<ArticleListView, ArticleApi, List<NewsInfo>> implements ArticleListPresenter
{
    public int page = 1;
    public int pageSize = 10;
    private int mLoadDataType;//0 表示 第一次 1 表示刷新 2 表示加载更多
    /**
     * Holds the type from loadArticleList4Net, which refresh and loadMore reuse; it is null until
     * that first call.
     */
    private String mType;

    public ArticleListPresenterImpl(ArticleListView view, ArticleApi api)
    {
        super(view, api);
    }

    @Override
    public void loadArticleList4Net(String type)
    {
        this.mType = type;
        mLoadDataType = LoadDataType.TYPE_FIRST_LOAD;
        beforeRequest();
        loadArticelList();
    }

    @Override
    public void onRefersh()
    {
        // Unlike the first load, refresh does not call beforeRequest.
        page = 1;
        mLoadDataType = LoadDataType.TYPE_REFRESH;
        loadArticelList();
    }
private void loadArticelList()
{
    mApi.loadArticelList(ArticleListPresenterImpl.this, mType, page, pageSize);
}
    @Override
    public void loadMore()
    {
        // With pages 1 and 2 shown, this asks for page 3; if the request fails, onError steps page
        // back to 2.
        page++;
        mLoadDataType = LoadDataType.TYPE_LOAD_MORE;
        loadArticelList();
    }

    @Override
    public void success(List<NewsInfo> newsInfos)
    {
        super.success(newsInfos);
        // The list goes to the view unchecked, with the mode of the latest request.
        mView.showArticleList(newsInfos, mLoadDataType);
    }

    @Override
    public void onError(String error)
    {
        super.onError(error);
        // 加载更多失败：页码退回，收起底部加载条，下次滑到底再取同一页
        if (mLoadDataType == LoadDataType.TYPE_LOAD_MORE) {
            page--;
            mView.showArticleList(null, mLoadDataType);
        }
    }
}
