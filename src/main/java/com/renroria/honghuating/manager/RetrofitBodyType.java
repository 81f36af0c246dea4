/*
 * Turns beans, string maps, files and lists into OkHttp request bodies: JSON bodies from setParams
 * and list2Gson, and multipart parts from generateRequestBody and getFile.
 */
package com.renroria.honghuating.manager;

import com.google.gson.Gson;
import com.renroria.honghuating.utils.GsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitBodyType {

    public static RequestBody setParams(Object o) {

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.beanToJson(o));
    }

    /**
     * 组装表单
     *
     * @param paramsMap
     * @return
     */
    public static Map<Object, RequestBody> generateRequestBody(Map<Object, String> paramsMap) {
        Map<Object, RequestBody> requestBodyMap = new HashMap<>();
        for (Object key : paramsMap.keySet()) {
            // A null map value is replaced by an empty string, so the key still becomes an empty
            // part instead of RequestBody.create receiving null.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), paramsMap.get(key) == null ? "" : paramsMap.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    //文件表单项
    public static MultipartBody.Part getFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the file's own name, so a.jpg is sent as a.jpg.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }


    public static RequestBody list2Gson(List list) {
        Gson gson = new Gson();
        String info = gson.toJson(list);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(mediaType, info);
    }
}
