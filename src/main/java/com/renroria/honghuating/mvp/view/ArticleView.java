/*
 * Declares the callbacks for an article screen: one for the article details, one for its comment
 * list, and one for a Boolean comment result.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.model.bean.CommentDataBean;

import java.util.List;

public interface ArticleView extends BaseView {

    void showArticleDetails(ArticleInfoBean articleInfoBean);

    void showArticComments(List<CommentDataBean> articComments);

    void showArticCommentsResult(Boolean aBoolean);
}
