/*
 * Declares five callbacks for a news screen: banner entries, column entries, and three NewsInfo
 * lists kept apart as articles, messages and videos.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.BannnerInfoBean;
import com.renroria.honghuating.mvp.model.bean.ColumnBean;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

public interface NewsView extends BaseView {

    void showNewsBanner(List<BannnerInfoBean> bannnerInfoBeanList);

    void showArrticle(List<NewsInfo> newsInfoArticleList);

    void showMessageList(List<NewsInfo> newsInfoMessageList);

    void showVideo(List<NewsInfo> VideoInfoList);

    void showColumn(List<ColumnBean> columnBeanList);
}
