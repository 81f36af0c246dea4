/*
 * Gives each app operation a fixed string identifier, covering login, registration, home, match,
 * video, article, reward and payment calls. The class only declares values and holds no logic.
 * Every value is a distinct upper-case string with one shared prefix, and a new entry must pick a
 * value no other constant already uses. Constant names and values do not always match, so look an
 * entry up by its value and not by its name.
 */
package com.renroria.honghuating.common;

public class InterfaceNameConstants
{
    public static final String CONSTANTS_QINIU_TOKEN = "HHT_VIDEO_TOKEN";//七牛token
    public static final String CONSTANTS_SECODE = "HHT_GET_SECODE";//获取短信验证码
    public static final String CONSTANTS_REGIST = "HHT_REGISTER";  //注册
    public static final String CONSTANTS_LOGIN = "HHT_COLUMN_LOGIN";//登陆
    public static final String CONSTANTS_HOME = "HHT_HOME_PAGE"; //首页
    /**
     * Differs from the video detail value further down only by the word order of the same parts;
     * keep the two apart when editing.
     */
    public static final String CONSTANTS_MATCH_DETAILS = "HHT_MATCH_DES"; //赛事详情
    /**
     * The value names an information detail, not a person, and it pairs with the information list
     * value further down.
     */
    public static final String CONSTANTS_PERSON_DETAILS = "HHT_INFOMATION_DESC";//选手详情
    public static final String CONSTANTS_UPLOAD_FILE = "HHT_UPLOAD_PHOTO";//上传文件
    public static final String CONSTANTS_MODIFY_INFO="HHT_CHANGE_MESSAGE";//修改个人信息
    public static final String CONSTANTS_USER_MESSAGE = "HHT_USER_MESSAGE";//获取个人中心信息
    public static final String CONSTANTS_COMPANY_INFO = "HHT_COMPANY_COLUMN" ;//公司介绍
    public static final String CONSTANTS_MATCH_PROJECT = "HHT_MATCH_PROJECT" ;//赛事项目
    /**
     * Sign-up here uses an enroll value, which is separate from the match sign value at the end of
     * the class.
     */
    public static final String CONSTANTS_MATCH_SIGNUP = "HHT_ENROLL_DESC" ;//赛事报名
    public static final String CONSTANTS_ASSIST_TITLE_LIST = "HHT_ASSIST_LIST" ;//帮助标题列表
    public static final String CONSTANTS_ASSIST_TOUCH = "HHT_ASSIST_HELP" ;//帮助详情
    public static final String CONSTANTS_ASSIST_RANKING_LIST = "HHT_MATCH_RANKING_LIST" ;//排名列表
    /**
     * The article list reuses the home wording in its value, unlike the home page constant above.
     */
    public static final String CONSTANTS_ARTICLE_LIST = "HHT_HOME_DESC" ;//获取一文课堂列表
    public static final String CONSTANTS_ARTICLE_DETAILS = "HHT_ARTICLE_DETAILS" ;//获取一文课堂详情
    public static final String CONSTANTS_THUMBS_TOUCH = "HHT_HELP_NUM"; //点赞接口
    public static final String CONSTANTS_MINE_MATCH = "HHT_MY_MATCH" ;//我的赛事列表
    public static final String CONSTANTS_COMPANY_INFO_LIST = "HHT_COMPANY_MESSAGE";//企业信息列表
    public static final String CONSTANTS_COMPANY_DETAILS = "HHT_MESSAGE_DESC";//获取企业信息详情
    /**
     * Compare with the online match detail constant below: similar names, different values.
     */
    public static final String CONSTANTS_MATCH_VIDEO_DESC= "HHT_VIDEO_DESC";//视频评论列表
    public static final String CONSTANTS_ARTICLE_REPLY= "HHT_ARTICLE_REPLY";//评论发视频栏目
    /**
     * Despite the constant's name, this holds the system update value; the match update value
     * belongs to CONSTANTS_MODIFY_MATCH.
     */
    public static final String CONSTANTS_MATCH_UPDATE= "HHT_SYSTEM_UPDATE";//系统更新
    public static final String CONSTANTS_SUBMIT_REWARD_INFO = "HHT_VIDEO_REWARD";//提交打赏信息
    public static final String CONSTANTS_ONLINE_SUBMIT_VIDEO = "HHT_MATCH_RUN";//线上赛投票提交视频
    /**
     * The trailing underscore is part of the name and must be kept when referring to it.
     */
    public static final String CONSTANTS_ONLINE_MATCH_LIST_ = "HHT_MATCH_PROJECT_RUN";//获取线上赛列表
    public static final String CONSTANTS_ONLINE_MATCH_VIDEO_LIST = "HHT_MATCH_PROJECT_LIST";//获取线上赛投票视频列表
    public static final String CONSTANTS_ONLINE_MATCH_DESC = "HHT_MATCH_VIDEO_DES" ;//获取视频详情
    public static final String CONSTANTS_REWARD_PEOPLE_LIST = "HHT_MATCH_REWARD_LIST";//获取打赏人数排行列表
    public static final String CONSTANTS_REWARD_MONEY_LIST_ = "HHT_REWARD_LIST";//获取打赏金额排行列表
    public static final String CONSTANTS_OTHER_AREA = "HHT_GET_AREA";//获取其他地区赛事排行列表
    public static final String CONSTANTS_MODIFY_MATCH = "HHT_MATCH_UPDATE";//修改赛事
    public static final String CONSTANTS_MATCH_AGE_YEAR = "HHT_MATCH_AGE_YEAR";//获取参赛年龄范围
    public static final String CONSTANTS_MATCH = "HHT_MATCH_LIST";//获取赛事
    public static final String CONSTANTS_INFO_LIST = "HHT_INFOMATION_LIST";//获取活动信息列表
    public static final String CONSTANTS_MATCH_INFO_DETAILS = "HHT_COLUMN_DETAILS";//获取活动信息详情
    public static final String CONSTANTS_REWARD_PAY = "HHT_REWARD_PAY";//打赏支付版本
    public static final String CONSTANTS_HAIXIA_PAY = "HHT_HAIXIA_PAY";//海峡支付版本
    public static final String CONSTANTS_MATCH_SIGN = "HHT_MATCH_SIGN"; //报名
}
