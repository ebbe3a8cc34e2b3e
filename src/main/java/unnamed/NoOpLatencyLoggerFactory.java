/*
 * Implements both the logger factory and the log sink so that nothing is ever recorded. Every
 * create method hands back a new NoOpLatencyLogger, every log, baseline and clear method returns
 * at once, and getLogSink returns the factory itself. Queries answer as if no state exists: no
 * nonce is ever present, new action nonces are null and span nonces are -1.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;

public final class NoOpLatencyLoggerFactory implements LatencyLoggerFactory, LatencyLogSink {
    public NoOpLatencyLoggerFactory() {
    }

    @Override
    public final void removeLogger(LatencyAction action) {
    }

    @Override
    public final LatencyActionLogger createCachedLogger(LatencyAction action) {
        // Each call allocates a fresh NoOpLatencyLogger; it holds no state, so instances differ
        // only by identity.
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final LatencyLogSink getLogSink() {
        // Returning this routes every sink call back into this class's own empty methods.
        return this;
    }

    @Override
    public final void clearActionNonce(LatencyAction action, String tickName) {
    }

    @Override
    public final NetLatencyActionLogger createBaselinedLatencyActionLogger(LatencyAction action) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final NetLatencyActionLogger createLatencyActionLogger(LatencyAction action) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final LatencyActionLogger createActionLogger(LatencyAction action) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final LatencyActionLogger createActionLoggerFor(LatencyAction action) {
        return new NoOpLatencyLogger(0);
    }

    @Override
    public final String getNewActionNonce() {
        // Callers get null here, so code that dereferences the result, for example by calling
        // isEmpty on it, throws NullPointerException.
        return null;
    }

    @Override
    public final int getNewSpanNonce() {
        // -1 matches what logActionSpan returns, so neither path yields a usable span number.
        return -1;
    }

    @Override
    public final boolean hasActionNonce(LatencyAction action, String tickName) {
        // A caller that logs only when a nonce exists will therefore never log through this
        // factory.
        return false;
    }

    @Override
    public final void logActionInfo(ActionEvent event) {
    }

    @Override
    public final void logActionInfoAsync(ActionEvent event) {
    }

    @Override
    public final int logActionSpan(LatencyAction action, String actionNonce, ActionSpan span) {
        return -1;
    }

    @Override
    public final void logBaseline(LatencyAction action, String baselineName) {
    }

    @Override
    public final void logBaselineAndActionInfo(LatencyAction action, String baselineName) {
    }

    @Override
    public final void logBaselineAsync(String baselineName) {
    }

    @Override
    public final void logTick(String tickName, LatencyAction action, String actionNonce) {
    }

    @Override
    public final void logTickAndClearActionNonce(String tickName, LatencyAction action, String actionNonce) {
    }

    @Override
    public final void logActionInfo(ActionEvent event, long delta) {
    }

    @Override
    public final void logBaseline(LatencyAction action, String baselineName, long timestampMs) {
    }

    @Override
    public final void logTick(String tickName, LatencyAction action, String actionNonce, long timestampMs) {
    }

    @Override
    public final void logActionInfo(LatencyAction action, String actionNonce, ActionEvent event) {
    }

    @Override
    public final void logActionSpan(LatencyAction action, int spanNonce, String tickName, String tickSource, ActionSpan spanEvent) {
    }

    @Override
    public final void logBaseline(String baselineName) {
    }

    @Override
    public final void logTick(String tickName, String actionNonce, long timestampMs) {
    }

    @Override
    public final void logBaseline(String baselineName, long timestampMs) {
    }

    @Override
    public final NetLatencyActionLogger createLatencyActionLogger(LatencyAction action, String baselineName) {
        return new NoOpLatencyLogger(0);
    }

    /**
     * The int argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public NoOpLatencyLoggerFactory(int i) {
    }
}
