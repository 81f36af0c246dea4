/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 登录回复（HHT_COLUMN_LOGIN）：用户 id 与 token。 */
public class LoginRespond extends BaseRespond<LoginRespond.ResultsBean> {

    public static class ResultsBean {
        private String User_id;
        private String User_phone;
        private String User_name;
        private String User_photo;
        private String User_sex;
        private String Token;

        public String getUser_id() {
            return User_id;
        }

        public String getUser_phone() {
            return User_phone;
        }

        public String getUser_name() {
            return User_name;
        }

        public String getUser_photo() {
            return User_photo;
        }

        public String getUser_sex() {
            return User_sex;
        }

        public String getToken() {
            return Token;
        }
    }
}
