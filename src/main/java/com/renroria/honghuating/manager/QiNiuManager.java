/*
 * Uploads one local file through the Qiniu Android SDK and reports the outcome to a
 * ManagerCallBack. The constructor starts the upload at once, with this object as the completion
 * handler. complete then builds the stored file's address from QNY_URL plus the remote key, or a
 * failure text. The callback is read only in complete, so setManagerCallBack belongs right after
 * getInstance. A set server.url system property redirects both the upload and the returned
 * addresses.
 */
package com.renroria.honghuating.manager;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class QiNiuManager implements UpCompletionHandler {

    private static QiNiuManager qiNiuManager;
    private UploadManager uploadManager;
    // 设置 server.url 指定服务器时（如本机的替身），文件从它的 files/ 取回，上传也走它
    private final String server = System.getProperty("server.url");
    public String QNY_URL = server == null ? "http://cdn.example/" : server + "files/";
    private ManagerCallBack<String> managerCallBack;

    //key是本地路径  body是七牛文件名 token校验码（服务器生成）
    public QiNiuManager(final String key, String body, String token) {

        //校验 p判断是否为空
        if (key == null || key.isEmpty()) return;
        // Any null or empty argument makes the constructor return before an UploadManager exists,
        // so no upload runs and complete is never called.
        if (body == null || body.isEmpty()) return;
        if (token == null || token.isEmpty()) return;

        //文件
        File file = new File(key);
        uploadManager = new UploadManager(getConfiguration());
        uploadManager.put(file, body, token, this, null);
    }

    public static QiNiuManager getInstance(String key, String body, String token) {
        // 每个文件各自上传一次：不复用上一次的实例
        qiNiuManager = new QiNiuManager(key, body, token);
        return qiNiuManager;
    }

    public Configuration getConfiguration() {
        // Files above the 1 MiB threshold go up in 512 KiB pieces, so a 3 MiB file is sent as six
        // pieces. With server.url set, HTTPS is off and the zone is built from that URL's host and
        // port.
        return new Configuration.Builder().
                chunkSize(512 * 1024)  //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时（秒）
                .useHttps(server == null)    // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时（秒）
                .zone(server == null ? FixedZone.zone2 : new FixedZone(new String[]{java.net.URI.create(server).getAuthority()})) // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            managerCallBack.mangerSucessful(QNY_URL + key);
        } else {
            managerCallBack.mangerOnFail(key + ",\r\n " + info + ",\r\n " + response);
        }
    }

    public void setManagerCallBack(ManagerCallBack<String> managerCallBack) {
        this.managerCallBack = managerCallBack;
    }

}
