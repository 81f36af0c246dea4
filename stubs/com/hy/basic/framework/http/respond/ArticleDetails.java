/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 文章详情（HHT_ARTICLE_DETAILS）：标题、正文、视频与评论。 */
public class ArticleDetails extends BaseRespond<ArticleDetails.ResultsBean> {

    public static class ResultsBean {
        private String Article_title;
        private String Article_desc;
        private String Article_video;
        private List<CommentDataBean> Comment_data;

        public String getArticle_title() {
            return Article_title;
        }

        public String getArticle_desc() {
            return Article_desc;
        }

        public String getArticle_video() {
            return Article_video;
        }

        public List<CommentDataBean> getComment_data() {
            return Comment_data;
        }

        /** 评论，与参赛视频的评论同形。 */
        public static class CommentDataBean extends VideoEsc.ResultsBean.CommentDataBean {
        }
    }
}
