/*
 * Declares the article calls: a paged list filtered by type, one article's details for a user, and
 * comment submission. The methods return nothing, so each result comes back only through the
 * RequestCallBack given first.
 */
package com.renroria.honghuating.mvp.model.interfaces;

import com.renroria.honghuating.mvp.base.BaseApi;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.ArticleInfoBean;
import com.renroria.honghuating.mvp.model.bean.NewsInfo;

import java.util.List;

public interface ArticleApi extends BaseApi
{
    void loadArticelList(RequestCallBack<List<NewsInfo>> callBack,String type,int page,int pagesize);

    void loadNewDetils(RequestCallBack<ArticleInfoBean> callBack,String userId,String article_id,String type);

    void submitComments(RequestCallBack<Boolean> callBack,String userId,String article_id,String type,String replyDesc,String replyTrue,String replyId);
}
