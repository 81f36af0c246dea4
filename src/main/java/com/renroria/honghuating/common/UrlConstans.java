/*
 * Holds base addresses: a test API root and a production API root, both ending in a slash, plus a
 * separate host root.
 */
package com.renroria.honghuating.common;

public class UrlConstans
{

    public static final String HHT_TEST_URL = "http://test.appserver.example/api/";//测试版
    public  static final String HHT_NORMAL_URL = "http://www.appserver.example/api/";//正式版
    public static final String QNY_URL="http://qny.appserver.example/";


}
