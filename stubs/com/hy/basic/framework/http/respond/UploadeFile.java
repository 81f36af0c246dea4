/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

import java.util.List;

/** 上传图片的回复（HHT_UPLOAD_PHOTO）：文件地址列表。 */
public class UploadeFile extends BaseRespond<List<UploadeFile.ResultsBean>> {

    public static class ResultsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
