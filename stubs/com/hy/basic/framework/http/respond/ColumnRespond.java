/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 栏目详情（HHT_COLUMN_DETAILS）：横幅与动态。 */
public class ColumnRespond extends BaseRespond<ColumnRespond.ResultsBean> {

    public static class ResultsBean {
        private String Banner_img;
        private String Column_id;
        private List<TrendsBean> Trends;

        public String getBanner_img() {
            return Banner_img;
        }

        public String getColumn_id() {
            return Column_id;
        }

        public List<TrendsBean> getTrends() {
            return Trends;
        }

        public static class TrendsBean {
            private String Trend_img;
            private String Trend_pic;
            private String Trend_name;
            private String Trend_des;
            private String Trend_help;

            public String getTrend_img() {
                return Trend_img;
            }

            public String getTrend_pic() {
                return Trend_pic;
            }

            public String getTrend_name() {
                return Trend_name;
            }

            public String getTrend_des() {
                return Trend_des;
            }

            public String getTrend_help() {
                return Trend_help;
            }
        }
    }
}
