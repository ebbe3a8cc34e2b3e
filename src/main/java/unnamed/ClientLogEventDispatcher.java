/*
 * Receives a built request log event together with its request stats.
 */
package unnamed;

public interface ClientLogEventDispatcher {
    void dispatch(RequestLogEvent message, NetworkRequestStats event);
}
