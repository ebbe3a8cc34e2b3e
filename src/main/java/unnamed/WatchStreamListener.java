/*
 * Maps request lifecycle callbacks to latency ticks and trace section ends for the streaming watch
 * network request. onOpen marks the request sent, onError marks parsing started, onClose marks
 * parsing ended, and both onRetry and onFinish mark the response received. Logging is skipped when
 * no logger was supplied, but the trace section is ended on every callback.
 */
package unnamed;

public final class WatchStreamListener implements RequestEvents {
    private final LatencyActionLogger logger;

    public WatchStreamListener(LatencyActionLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void onOpen() {
        if (logger != null) {
            logger.logTickForEvent(LatencyEvent.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
        }
        TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
    }

    @Override
    public final void onClose() {
        if (logger != null) {
            logger.logTickForEvent(LatencyEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
        }
        TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
    }

    @Override
    public final void onError() {
        if (logger != null) {
            logger.logTickForEvent(LatencyEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
        }
        TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
    }

    @Override
    public final void onRetry() {
        if (logger != null) {
            logger.logTickForEvent(LatencyEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
        }
        TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
    }

    @Override
    public final void onFinish() {
        if (logger != null) {
            logger.logTickForEvent(LatencyEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
        }
        TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
    }
}
