/*
 * Builds the parameter maps sent with backend requests. Each public builder puts its endpoint's
 * fields into a raw HashMap, keyed by the exact names the server reads. It then passes that map,
 * together with mPublicParams(serviceCode), to getParmsAll. getParmsAll copies both into a new
 * map, shared fields last, so the result holds the endpoint fields plus device_type, language,
 * version, time_stamp, unique_id and service_code. Integer arguments go through String.valueOf and
 * lists become JSON text, so each stored value is a String or a null argument passed through as
 * is.
 */
package com.renroria.honghuating.manager;

import com.google.gson.Gson;
import com.renroria.honghuating.common.InterfaceNameConstants;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.utils.DateUtils;
import com.renroria.honghuating.utils.MD5Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ParamsHelper {

    /**
     * Builds the fields shared by every request for one service code. The timestamp is read a
     * single time and reused for both time_stamp and the unique_id input, so the two always agree
     * inside one map.
     */
    public static HashMap mPublicParams(String serviceCode) {
        String time_stamp = DateUtils.getSecondTimestamp(new Date()) + "";
        HashMap params = new HashMap();
        params.put("device_type", "android");
        params.put("language", "zh_CN");
        params.put("version", "version");
        params.put("time_stamp", time_stamp);
        // The hash input is the literal prefix, then the service code, then the timestamp; for
        // service code S and timestamp T it hashes "httST", so the value changes with the endpoint
        // and with the timestamp.
        params.put("unique_id", MD5Utils.encode("htt" + serviceCode + time_stamp));
        params.put("service_code", serviceCode);
        return params;
    }

    /**
     * Sends three identifier strings under CONSTANTS_ARTICLE_DETAILS; null arguments stay in the
     * map as null values rather than being dropped, since HashMap accepts them.
     */
    public static HashMap articleDetails(String User_id, String Article_id, String Type) {
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("Article_id", Article_id);
        params.put("Type", Type);

        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ARTICLE_DETAILS));
    }

    /**
     * Same three-field shape as articleDetails, but with Help_id and the CONSTANTS_THUMBS_TOUCH
     * service code, which also changes the unique_id hash.
     */
    public static HashMap mThumbsTouch(String User_id, String Type, String Help_id) {
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("Type", Type);
        params.put("Help_id", Help_id);

        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_THUMBS_TOUCH));
    }

    /**
     * Only Match_id is put; the service code CONSTANTS_ASSIST_TITLE_LIST alone selects the
     * endpoint.
     */
    public static HashMap mRankingTitle(String Match_id) {
        HashMap params = new HashMap();
        params.put("Match_id", Match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ASSIST_TITLE_LIST));
    }

    /**
     * Pairs Match_id with Assist_id for CONSTANTS_ASSIST_RANKING_LIST; a null Assist_id still
     * stays in the map as a key with a null value.
     */
    public static HashMap mRankingkList(String Match_id, String Assist_id) {
        HashMap params = new HashMap();
        params.put("Match_id", Match_id);
        params.put("Assist_id", Assist_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ASSIST_RANKING_LIST));
    }

    /**
     * Four identifier strings for CONSTANTS_ASSIST_TOUCH, stored unchanged.
     */
    public static HashMap mAssistTouch(String User_match_id, String Match_id, String User_id, String Assist_id) {
        HashMap params = new HashMap();
        params.put("User_match_id", User_match_id);
        params.put("Match_id", Match_id);
        params.put("User_id", User_id);
        params.put("Assist_id", Assist_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ASSIST_TOUCH));
    }

    /**
     * Token goes into the map as an ordinary field next to User_id and Column_id.
     */
    public static HashMap getMatchInfo(String Token, String User_id, String Column_id) {
        HashMap params = new HashMap();
        params.put("Token", Token);
        params.put("User_id", User_id);
        params.put("Column_id", Column_id);

        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_INFO_DETAILS));
    }

    /**
     * Single Video_id field for CONSTANTS_MATCH_VIDEO_DESC.
     */
    public static HashMap laodVideoInfo(String Video_id) {
        HashMap params = new HashMap();
        params.put("Video_id", Video_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_VIDEO_DESC));
    }

    /**
     * Page and Page_size arrive as ints and are converted with String.valueOf, so page 2 of size
     * 10 is stored as "2" and "10". No range check is made, so 0 or negative values pass through.
     */
    public static HashMap loadArticleList(String Type, int Page, int Page_size) {
        HashMap params = new HashMap();
        params.put("Type", Type);
        params.put("Page", String.valueOf(Page));
        params.put("Page_size", String.valueOf(Page_size));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ARTICLE_LIST));
    }

    /**
     * All six reply fields are copied as given; Reply_true and Reply_id are plain strings, so
     * their format is the caller's choice.
     */
    public static HashMap submitArticle(String User_id, String Article_id, String Type, String Reply_desc, String Reply_true, String Reply_id) {
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("Article_id", Article_id);
        params.put("Type", Type);
        params.put("Reply_desc", Reply_desc);
        params.put("Reply_true", Reply_true);
        params.put("Reply_id", Reply_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ARTICLE_REPLY));
    }

    /**
     * Only User_id, sent under CONSTANTS_HOME.
     */
    public static HashMap newsParams(String User_id) {
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_HOME));
    }

    /**
     * The service code here is a string literal instead of an InterfaceNameConstants entry; it
     * still feeds service_code and unique_id the same way.
     */
    public static HashMap getPayInfo(String Order_id, String User_id, String Pay_type) {
        HashMap params = new HashMap();
        params.put("Order_id", Order_id);
        params.put("User_id", User_id);
        params.put("Pay_type", Pay_type);
        return getParmsAll(params, mPublicParams("HHT_HAIXIA_PAY"));
    }

    /**
     * Mirrors getPayInfo, with Reward_order in place of Order_id and its own literal service code.
     */
    public static HashMap getRewardPayInfo(String Reward_order, String User_id, String Pay_type) {
        HashMap params = new HashMap();
        params.put("Reward_order", Reward_order);
        params.put("User_id", User_id);
        params.put("Pay_type", Pay_type);
        return getParmsAll(params, mPublicParams("HHT_REWARD_PAY"));
    }

    /**
     * The int type is stored as its decimal string under Type, so 1 becomes "1", next to
     * Phone_num.
     */
    public static HashMap getVerCode(String phoneNum, int type) {
        HashMap params = new HashMap();
        params.put("Phone_num", phoneNum);
        params.put("Type", String.valueOf(type));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_SECODE));
    }

    /**
     * This four-argument overload sends Register_* fields to CONSTANTS_REGIST. The two-argument
     * login further down sends Login_* fields to CONSTANTS_LOGIN, so the argument count decides
     * the endpoint. The password is placed in the map as given.
     */
    public static HashMap login(String registerPhone, String registerPwd, String registerCode, int type) {
        HashMap params = new HashMap();
        params.put("Register_phone", registerPhone);
        params.put("Register_pwd", registerPwd);
        params.put("Register_code", registerCode);
        params.put("Type", String.valueOf(type));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_REGIST));
    }

    /***********************************
     * 比赛相关
     **********************************************/
    public static HashMap matchParams(String Token, String User_id, String Column_id, int Page, int Page_size) {
        // Token, User_id and Column_id are stored as given, and Page and Page_size are converted
        // to strings, all under CONSTANTS_MATCH.
        HashMap params = new HashMap();
        params.put("Token", Token);
        params.put("User_id", User_id);
        params.put("Column_id", Column_id);
        params.put("Page", String.valueOf(Page));
        params.put("Page_size", String.valueOf(Page_size));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH));
    }

    //赛事详情
    public static HashMap mMatchDetails(String Token, String User_id, String Match_id) {
        // Same Token and User_id pair as matchParams, narrowed to one Match_id.
        HashMap params = new HashMap();
        params.put("Token", Token);
        params.put("User_id", User_id);
        params.put("Match_id", Match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_DETAILS));
    }

    //赛事的年龄段
    public static HashMap mMatchProjectAge(String Match_id) {
        // Only Match_id, for CONSTANTS_MATCH_AGE_YEAR.
        HashMap params = new HashMap();
        params.put("Match_id", Match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_AGE_YEAR));
    }

    //在线参赛列表
    public static HashMap mOnLineMatchList(String Match_id, String User_id) {
        // The parameter order is Match_id then User_id, the reverse of several siblings; both are
        // Strings, so a swapped call still compiles and sends the values under the wrong keys.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("Match_id", Match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ONLINE_MATCH_LIST_));
    }

    //参赛详情
    public static HashMap mOnLineDetails(String User_id, String User_match_id, String Match_id) {
        // Three identifiers for CONSTANTS_ONLINE_MATCH_DESC.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("User_match_id", User_match_id);
        params.put("Match_id", Match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ONLINE_MATCH_DESC));
    }

    //上传视频
    public static HashMap mOnlineSubmitVideo(String User_id, String Video_path, String Project_id) {
        // Video_path is stored as the string the caller gives; this map carries no file content,
        // only the three text fields.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("Video_path", Video_path);
        params.put("Project_id", Project_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ONLINE_SUBMIT_VIDEO));
    }

    //所有参赛列表
    /**
     * Is_all：是否查询全部
     * Screen_message：项目筛选条件
     * Age_data：年龄段筛选条件
     * Sex_data：性别筛选条件
     * Project_data：具体比赛项目
     * User_id：登录账号ID
     * Match_id：比赛的ID
     * Column_id：赛事ID
     */

    public static HashMap mOnlineMatchVideoList(String Is_all, String Screen_message, String Age_data,
                                                String Sex_data, String Project_data,
                                                String User_id, String Match_id, String Column_id) {
        // All eight filter and identity strings go in unchanged, including null or empty filters;
        // the diamond here still yields a raw map, like its siblings.
        HashMap params = new HashMap<>();
        params.put("Is_all", Is_all);
        params.put("Screen_message", Screen_message);
        params.put("Age_data", Age_data);
        params.put("Sex_data", Sex_data);
        params.put("Project_data", Project_data);
        params.put("User_id", User_id);
        params.put("Match_id", Match_id);
        params.put("Column_id", Column_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_ONLINE_MATCH_VIDEO_LIST));
    }

    //赛事报名详情
    public static HashMap mMatchSignUpInfo(String User_match_id) {
        // Single User_match_id field for CONSTANTS_MATCH_SIGNUP.
        HashMap params = new HashMap();
        params.put("User_match_id", User_match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_SIGNUP));
    }

    /**
     * 系统升级
     */
    public static HashMap getVersion() {
        // platform is fixed to a literal value, so callers pass nothing.
        HashMap params = new HashMap();
        params.put("platform", "PLATFORM_ANDROID");
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_UPDATE));
    }

    /**
     * 获取七牛token
     */
    public static HashMap getQiNiuToken() {
        // No endpoint fields, so the result holds only the public block for CONSTANTS_QINIU_TOKEN,
        // merged with an empty first map.
        HashMap params = new HashMap();
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_QINIU_TOKEN));
    }

    /**
     * 比赛报名
     */
    public static HashMap mSubmitMatchInfo(
            String User_id              //用户ID
            , String User_name          //用户字名
            , String Sex                //用户性别
            , String Birth_id           //出生日期
            , String Id_number          //证件号
            , String Idcardtpye         //证件类型
            , String Club_name          //俱乐部名字
            , String Address_province   //所在地省
            , String Address_city       //所在地市
            , String Address_area       //所在地区
            , String Idcard_img         //证件照
            , List<MatchProjectBean> Project_message   //比赛项目
            , String Parent_name        //家长信息
            , String Parent_phone       //家长电话
            , String Coach_name         //教练信息
            , String Coach_phone        //教练电话
            , String Age_year           //年龄段
    ) {
        // Each string argument is stored under a key equal to its parameter name, spelling
        // included, as with Idcardtpye.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("User_name", User_name);
        params.put("Sex", Sex);
        params.put("Birth_id", Birth_id);
        params.put("Id_number", Id_number);
        params.put("Idcardtpye", Idcardtpye);
        params.put("Club_name", Club_name);
        params.put("Address_province", Address_province);
        params.put("Address_city", Address_city);
        params.put("Address_area", Address_area);
        params.put("Idcard_img", Idcard_img);
        params.put("Parent_name", Parent_name);
        params.put("Parent_phone", Parent_phone);
        params.put("Coach_name", Coach_name);
        params.put("Coach_phone", Coach_phone);
        params.put("Age_year", Age_year);
        // Project_message is the only non-string argument. A new Gson instance serializes it into
        // one JSON array string, so a list of two beans becomes a single field; a null list
        // becomes the text "null".
        params.put("Project_message", new Gson().toJson(Project_message));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_SIGN));
    }

    /**
     * 修改报名信息
     */
    public static HashMap mModifyMatchInfo(
            String User_id              //用户ID
            , String User_name          //用户字名
            , String Sex                //用户性别
            , String Birth_id           //出生日期
            , String Id_number          //证件号
            , String Idcardtpye         //证件类型
            , String Club_name          //俱乐部名字
            , String Address_province   //所在地省
            , String Address_city       //所在地市
            , String Address_area       //所在地区
            , String Idcard_img         //证件照
            , List<MatchProjectBean> Project_message   //比赛项目
            , String Parent_name        //家长信息
            , String Parent_phone       //家长电话
            , String Coach_name         //教练信息
            , String Coach_phone        //教练电话
            , String Sign_id
            , String Age_year           //年龄段
    ) {
        // Same fields and JSON handling as mSubmitMatchInfo plus Sign_id, sent under
        // CONSTANTS_MODIFY_MATCH; in the argument list Sign_id sits just before Age_year.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("User_name", User_name);
        params.put("Sex", Sex);
        params.put("Birth_id", Birth_id);
        params.put("Id_number", Id_number);
        params.put("Idcardtpye", Idcardtpye);
        params.put("Club_name", Club_name);
        params.put("Address_province", Address_province);
        params.put("Address_city", Address_city);
        params.put("Address_area", Address_area);
        params.put("Idcard_img", Idcard_img);
        params.put("Parent_name", Parent_name);
        params.put("Parent_phone", Parent_phone);
        params.put("Coach_name", Coach_name);
        params.put("Coach_phone", Coach_phone);
        params.put("Project_message", new Gson().toJson(Project_message));
        params.put("Sign_id", Sign_id);
        params.put("Age_year", Age_year);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MODIFY_MATCH));
    }


    //比赛项目列表
    public static HashMap mMatchProjcetList(String Match_id, String Type, String Project_id) {
        // Three strings for CONSTANTS_MATCH_PROJECT.
        HashMap params = new HashMap();
        params.put("Match_id", Match_id);
        params.put("Type", Type);
        params.put("Project_id", Project_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MATCH_PROJECT));
    }

    /**
     * 修改用户信息
     */
    public static HashMap modifyUserInfo(
            String User_id,
            String User_photo,
            String Address_message,
            String User_sex,
            String User_phone,
            String User_name
    ) {
        // Six profile fields are copied unchanged; the order they are inserted in differs from the
        // parameter order, which has no effect on a HashMap.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("User_photo", User_photo);
        params.put("User_sex", User_sex);
        params.put("Address_message", Address_message);
        params.put("User_phone", User_phone);
        params.put("User_name", User_name);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MODIFY_INFO));
    }

    /**
     * 上传图片
     */
    public static HashMap uploadFile() {
        // Uses the one-argument getParmsAll, so the result is a fresh copy of the public block
        // alone.
        return getParmsAll(mPublicParams(InterfaceNameConstants.CONSTANTS_UPLOAD_FILE));
    }

    /**
     * 登录
     */
    public static HashMap login(String Login_phone, String Login_pwd) {
        // Two-argument login, with credentials under Login_phone and Login_pwd for
        // CONSTANTS_LOGIN.
        HashMap params = new HashMap();
        params.put("Login_phone", Login_phone);
        params.put("Login_pwd", Login_pwd);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_LOGIN));
    }

    public static HashMap getRewardMoneyList() {
        // Empty endpoint map, so only the public block goes out under
        // CONSTANTS_REWARD_MONEY_LIST_.
        HashMap params = new HashMap();
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_REWARD_MONEY_LIST_));
    }

    public static HashMap submitRewardInfo(String Reward_money, String User_id, String User_match_id) {
        // Three strings for CONSTANTS_SUBMIT_REWARD_INFO; Reward_money is already a string, so its
        // number format is the caller's.
        HashMap params = new HashMap();
        params.put("Reward_money", Reward_money);
        params.put("User_id", User_id);
        params.put("User_match_id", User_match_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_SUBMIT_REWARD_INFO));
    }


    public static HashMap mRewardPeopleList(String User_match_id, int Page, int Page_size) {
        // User_match_id plus the paging ints converted to strings.
        HashMap params = new HashMap();
        params.put("User_match_id", User_match_id);
        params.put("Page", String.valueOf(Page));
        params.put("Page_size", String.valueOf(Page_size));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_REWARD_PEOPLE_LIST));
    }

    public static HashMap mine(String User_id, String State) {
        // Only User_id is put in the map, for CONSTANTS_USER_MESSAGE.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_USER_MESSAGE));
    }

    public static HashMap mineMatchLsit(String User_id, String State) {
        // Both User_id and State are put, for CONSTANTS_MINE_MATCH.
        HashMap params = new HashMap();
        params.put("User_id", User_id);
        params.put("State", State);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_MINE_MATCH));
    }

    public static HashMap mCultureList(int Type, int Page, int Page_size) {
        // All three ints, Type included, are converted to strings, so type 3, page 1 and size 20
        // become "3", "1" and "20".
        HashMap params = new HashMap();
        params.put("Type", String.valueOf(Type));
        params.put("Page", String.valueOf(Page));
        params.put("Page_size", String.valueOf(Page_size));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_COMPANY_INFO_LIST));
    }

    public static HashMap mCultureDetails(String Type, String News_id) {
        // Type is a String here, unlike the int Type of mCultureList.
        HashMap params = new HashMap();
        params.put("Type", Type);
        params.put("News_id", News_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_COMPANY_DETAILS));
    }

    public static HashMap mCultureTitle(String Company_name) {
        // Company_name only, for CONSTANTS_COMPANY_INFO.
        HashMap params = new HashMap();
        params.put("Company_name", Company_name);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_COMPANY_INFO));
    }

    public static HashMap mInforPersonList(int Catetory, int Page, int Page_size) {
        // The key Catetory keeps that spelling; its int value is stored as a string, like the
        // paging fields.
        HashMap params = new HashMap();
        params.put("Catetory", String.valueOf(Catetory));
        params.put("Page", String.valueOf(Page));
        params.put("Page_size", String.valueOf(Page_size));
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_INFO_LIST));
    }

    public static HashMap mInforPersonDetails(String Person_id) {
        // Person_id only, for CONSTANTS_PERSON_DETAILS.
        HashMap params = new HashMap();
        params.put("Person_id", Person_id);
        return getParmsAll(params, mPublicParams(InterfaceNameConstants.CONSTANTS_PERSON_DETAILS));
    }


    /******************************上面方法一定要有public参数********************************/
    private static HashMap getParmsAll(HashMap params, HashMap publicParams) {
        // Copy order settles collisions: params first, publicParams second, so a shared key ends
        // with the public value. For example, an endpoint "version" of "x" would be replaced by
        // "version". Both inputs are left unaltered.
        HashMap allParams = new HashMap();
        allParams.putAll(params);
        allParams.putAll(publicParams);
        return allParams;
    }

    private static HashMap getParmsAll(HashMap params) {
        // Shallow copy of one map into a new HashMap; uploadFile uses it for the public block on
        // its own.
        HashMap allParams = new HashMap();
        allParams.putAll(params);
        return allParams;
    }

}
