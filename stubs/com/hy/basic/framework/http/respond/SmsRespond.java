/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 只读信封的回复。 */
public class SmsRespond extends BaseRespond<Object> {
}
