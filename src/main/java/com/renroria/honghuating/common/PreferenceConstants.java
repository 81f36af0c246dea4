/*
 * Holds string keys for login state, user id, phone and token, and for saved match, upload and
 * payment info. Each key is distinct, so one never collides with another.
 */
package com.renroria.honghuating.common;

/**
 * 字段常量
 */
public class PreferenceConstants
{
    public static final String PREFERENCE_LOGIN_STATE = "Preference_LOGIN_STATE";
    public static final String USER_ID = "USER_ID";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_MATCH_INFO = "USER_MATCH_INFO" ;//视频上传信息
    public static final   String USER_MATCH= "USER_MATCH" ;//用户保存参赛信息
    public static final String USER_PAY= "USER_PAY" ;//用户打赏信息
}
