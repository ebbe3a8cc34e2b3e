/*
 * Contract for logging flow events per FlowType. The methods differ in where the token comes from:
 * cached, supplied, supplied with a latency, or freshly created.
 */
package unnamed;

public interface EventLogger
{
    void logWithCachedToken(LogEventKey logEventKey, FlowType flowType);

    void logWithToken(LogEventKey logEventKey, FlowType flowType, String token);

    void logWithLatency(LogEventKey logEventKey, FlowType flowType, String token, long latency);

    void logWithNewToken(LogEventKey logEventKey, FlowType flowType);
}
