/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 文章详情（HHT_ARTICLE_DETAILS）的评论。 */
public class ArticleDetails extends BaseRespond<ArticleDetails.ResultsBean> {

    public static class ResultsBean {
        private List<CommentDataBean> Comment_data;

        public List<CommentDataBean> getComment_data() {
            return Comment_data;
        }

        /** 评论，与参赛视频的评论同形。 */
        public static class CommentDataBean extends VideoEsc.ResultsBean.CommentDataBean {
        }
    }
}
