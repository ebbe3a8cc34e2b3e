/*
 * Shared logging state made up of the event client, a latency logger created for
 * LATENCY_ACTION_GENERIC_WEB_VIEW, and the mutable caller whose presence gates flow events.
 */
package unnamed;

import j$.util.Optional;

public final class WebViewTraceState {
    public final Optional optionalClient;
    public final Optional latencyLogger;
    public WebViewUseCase clientInfo;

    public WebViewTraceState(Optional optionalClient2, Optional latencyLoggerFactory) {
        optionalClient = optionalClient2;
        latencyLoggerFactory.isPresent();
        // ofNullable allows the factory to return null, which leaves latencyLogger empty so that
        // every tick is skipped.
        latencyLogger = Optional.ofNullable(((LatencyLoggerFactory) latencyLoggerFactory.get()).createActionLogger(LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW));
    }
}
