/*
 * Extends the network latency logger with a log sink and with ways to create action loggers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public interface LatencyLoggerFactory extends NetLatencyLogger {
    LatencyLogSink getLogSink();
    LatencyActionLogger createActionLogger(LatencyAction latencyAction);
    LatencyActionLogger createActionLoggerFor(LatencyAction latencyAction);
}
