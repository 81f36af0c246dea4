/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 报名的回复（HHT_MATCH_SIGN），也作 EventBus 事件（报名完成，关闭报名页）。 */
public class ApplyProjectBean extends BaseRespond<Object> {
}
