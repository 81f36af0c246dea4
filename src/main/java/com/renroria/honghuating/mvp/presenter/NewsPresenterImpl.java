/*
 * Loads the home page content for a user id and splits it across NewsView. One HomeInfoBean
 * carries five sections, and success shows each section only when it is present. A missing section
 * leaves that part of the view untouched.
 */
package com.renroria.honghuating.mvp.presenter;

import com.renroria.honghuating.mvp.base.BasePresenterImpl;
import com.renroria.honghuating.mvp.model.NewsApiImpl;
import com.renroria.honghuating.mvp.model.bean.HomeInfoBean;
import com.renroria.honghuating.mvp.presenter.interfaces.NewsPresenter;
import com.renroria.honghuating.mvp.view.NewsView;

/*.
*
* 首页presenter
* */
public class NewsPresenterImpl extends BasePresenterImpl<NewsView,NewsApiImpl,HomeInfoBean> implements NewsPresenter {
    public NewsPresenterImpl(NewsView mView, NewsApiImpl api) {
        super(mView, api);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void getNewsInfo4net(String userId) {
        beforeRequest();
        mApi.loadHomeNews(this,userId);
    }

    @Override
    public void success(HomeInfoBean data) {

        super.success(data);
        // Expects a non-null result, since getters are called on it directly. Message and banner
        // only need to be non-null, while the column, video and news lists also need at least one
        // element.
        if (data.getMessage() != null) {
            mView.showMessageList(data.getMessage());
        }
        if(data.getBanner()!=null){
            mView.showNewsBanner(data.getBanner());
        }
        if(data.getColumn()!=null&&data.getColumn().size()>0){
            mView.showColumn(data.getColumn());
        }
        if(data.getVideo_message()!=null &&data.getVideo_message().size()>0){
            mView.showVideo(data.getVideo_message());
        }
        if(data.getNews_message()!=null &&data.getNews_message().size()>0){
            mView.showArrticle(data.getNews_message());
        }
    }


}
