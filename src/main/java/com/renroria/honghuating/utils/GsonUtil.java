/*
 * Serialises any object to a JSON string through one shared Gson instance, which Gson allows
 * across threads.
 */
package com.renroria.honghuating.utils;

import com.google.gson.Gson;

/**
 * 对象转 JSON
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String beanToJson(Object object) {
        return GSON.toJson(object);
    }
}
