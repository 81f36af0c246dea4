/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 登录回复（HHT_COLUMN_LOGIN）：用户 id 与 token。 */
public class LoginRespond extends BaseRespond<LoginRespond.ResultsBean> {

    public static class ResultsBean {
        private String User_id;
        private String Token;

        public String getUser_id() {
            return User_id;
        }

        public String getToken() {
            return Token;
        }
    }
}
