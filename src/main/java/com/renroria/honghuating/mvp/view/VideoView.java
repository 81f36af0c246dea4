/*
 * Declares two callbacks: one for a single MatchVideoInfoBean with the video's info, and one for a
 * list of CommentDataBean comments.
 */
package com.renroria.honghuating.mvp.view;

import com.renroria.honghuating.mvp.base.BaseView;
import com.renroria.honghuating.mvp.model.bean.CommentDataBean;
import com.renroria.honghuating.mvp.model.bean.MatchVideoInfoBean;

import java.util.List;

public interface VideoView extends BaseView {

    void showVideoInfo(MatchVideoInfoBean matchVideoInfoBean);

    void showListCommentData(List<CommentDataBean> data);
}
