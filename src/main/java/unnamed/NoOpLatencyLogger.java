/*
 * Implements both logger interfaces with methods that do nothing, so callers can log ticks,
 * baselines and action info without checking for a real logger. getActionType reports
 * LATENCY_ACTION_UNKNOWN; TypedNoOpLatencyLogger overrides only that method to report a chosen
 * action.
 */
package unnamed;

public class NoOpLatencyLogger implements LatencyActionLogger, LatencyLogger2 {
    public NoOpLatencyLogger() {
    }

    @Override
    public LatencyAction getActionType() {
        return LatencyAction.LATENCY_ACTION_UNKNOWN;
    }

    @Override
    public final void logTickForEvent(ScreenEvent tickName) {
    }

    @Override
    public final void logTickAtTime(ScreenEvent tickName, long tickTimestamp) {
    }

    @Override
    public final void logActionInfo(ActionEvent event) {
    }

    @Override
    public final void logBaseline() {
    }

    @Override
    public final void logClientScreenNonce(String clientScreenNonce) {
    }

    @Override
    public final void logTick(String tickName) {
    }

    @Override
    public final void logActionInfo(ActionEvent event, long delta) {
    }

    @Override
    public final void logBaseline(long baselineTimestampMs) {
    }

    @Override
    public final void logTick(String tickName, long tickTimestamp) {
    }

    @Override
    public final void logTick(String tickName, long timestampMs, boolean latencyExclusive) {
    }

    /**
     * The argument is ignored; NoOpLatencyLoggerFactory always calls this form with 0.
     */
    public NoOpLatencyLogger(int i) {
    }
}
