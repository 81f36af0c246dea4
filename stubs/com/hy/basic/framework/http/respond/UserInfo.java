/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 用户信息（HHT_USER_MESSAGE）；ResultsBean 也作 EventBus 事件（资料已修改）。 */
public class UserInfo extends BaseRespond<UserInfo.ResultsBean> {

    public static class ResultsBean {
        private String User_id;
        private String User_name;
        private String User_phone;
        private String User_photo;
        private String User_sex;
        private String User_id_number;
        private String Trend_num;
        private String Follow_num;
        private String Fans_num;
        private String Address_message;

        public String getUser_id() {
            return User_id;
        }

        public String getUser_name() {
            return User_name;
        }

        public void setUser_name(String user_name) {
            User_name = user_name;
        }

        public String getUser_phone() {
            return User_phone;
        }

        public void setUser_phone(String user_phone) {
            User_phone = user_phone;
        }

        public String getUser_photo() {
            return User_photo;
        }

        public void setUser_photo(String user_photo) {
            User_photo = user_photo;
        }

        public String getUser_sex() {
            return User_sex;
        }

        public void setUser_sex(String user_sex) {
            User_sex = user_sex;
        }

        public String getUser_id_number() {
            return User_id_number;
        }

        public String getTrend_num() {
            return Trend_num;
        }

        public String getFollow_num() {
            return Follow_num;
        }

        public String getFans_num() {
            return Fans_num;
        }

        public String getAddress_message() {
            return Address_message;
        }
    }
}
