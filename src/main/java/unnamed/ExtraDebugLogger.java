package unnamed;

/**
 * Extra debug logger that HttpPingECatcherLog_Factory resolves on get() and hands on to
 * HttpPingECatcherLog, which only keeps it.
 */
public interface ExtraDebugLogger {
}
