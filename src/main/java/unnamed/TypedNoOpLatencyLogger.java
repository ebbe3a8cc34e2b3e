/*
 * A NoOpLatencyLogger that still reports the LatencyAction given at construction from
 * getActionType, while its logging does nothing.
 */
package unnamed;

public final class TypedNoOpLatencyLogger extends NoOpLatencyLogger {
    private final LatencyAction actionType;

    public TypedNoOpLatencyLogger(LatencyAction action) {
        this.actionType = action;
    }

    @Override
    public final LatencyAction getActionType() {
        return this.actionType;
    }
}
