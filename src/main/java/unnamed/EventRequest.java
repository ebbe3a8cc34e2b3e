package unnamed;

/**
 * Written from its callers: another name of ClientEventLogRequest, which implements it. The 4-value
 * new EventRequest(payload, type, schedule, logger) sites match ClientEventLogRequest's constructor,
 * the value is passed on as a BaseRequest3 (BuildAndDispatchTask:77, ConfiguredNetEventLogger:77), and
 * its fields read are ClientEventLogRequest's (.maxDelayMillis, .sampleMode, .eventTimeMillis,
 * .identityId, .incognito, .request). No caller calls a method on it, so it declares none.
 */
public interface EventRequest {
}
