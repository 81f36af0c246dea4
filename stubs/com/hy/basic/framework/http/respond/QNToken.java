/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 七牛上传凭证（HHT_VIDEO_TOKEN）。 */
public class QNToken extends BaseRespond<QNToken.ResultsBean> {

    public static class ResultsBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
