/*
 * Three distinct int codes that tell a first load, a refresh and a load-more apart.
 */
package com.renroria.honghuating.common;

public class LoadDataType
{
    public static final int TYPE_FIRST_LOAD = 0;
    public static final int TYPE_REFRESH = 1;//刷新
    public static final int TYPE_LOAD_MORE = 2;//加载更多
}
