package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

/**
 * Receives a loaded article list along with the int flag loadDataType.
 */
public interface ArticleListView extends BaseView {

    void showArticleList(List<NewsInfo> newsInfoList, int loadDataType);
}
