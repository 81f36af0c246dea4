/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 参赛视频详情（HHT_MATCH_VIDEO_DES）：视频与评论。 */
public class VideoEsc extends BaseRespond<VideoEsc.ResultsBean> {

    public static class ResultsBean {
        private String User_match_video;
        private String Video_img;
        private List<CommentDataBean> Comment_data;

        public String getUser_match_video() {
            return User_match_video;
        }

        public String getVideo_img() {
            return Video_img;
        }

        public List<CommentDataBean> getComment_data() {
            return Comment_data;
        }

        /** 一条评论及其回复。 */
        public static class CommentDataBean {
            private String Comment_id;
            private String Comment_desc;
            private String User_name;
            private String User_photo;
            private List<ReplyDataBean> Reply_data;

            public String getComment_id() {
                return Comment_id;
            }

            public String getComment_desc() {
                return Comment_desc;
            }

            public String getUser_name() {
                return User_name;
            }

            public String getUser_photo() {
                return User_photo;
            }

            public List<ReplyDataBean> getReply_data() {
                return Reply_data;
            }

            public static class ReplyDataBean {
                private String Reply_desc;

                public String getReply_desc() {
                    return Reply_desc;
                }
            }
        }
    }
}
