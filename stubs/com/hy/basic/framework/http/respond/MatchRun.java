/* Stands in for the framework com.hy.basic.framework (not served): a respond bean of RequestApi. */
package com.hy.basic.framework.http.respond;

/** 提交参赛视频的回复（HHT_MATCH_RUN），也作 EventBus 事件。 */
public class MatchRun extends BaseRespond<Object> {
}
