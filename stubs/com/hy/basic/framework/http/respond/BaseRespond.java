/* Stands in for the framework com.hy.basic.framework (not served): the reply envelope of every respond bean. */
package com.hy.basic.framework.http.respond;

import java.io.Serializable;

/** 回复信封 {error_code, status, error_msg, results}，status "Y" 为成功。 */
public class BaseRespond<R> implements Serializable {

    private String status;
    private String error_msg;
    private R results;

    public String getStatus() {
        return status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public R getResults() {
        return results;
    }
}
