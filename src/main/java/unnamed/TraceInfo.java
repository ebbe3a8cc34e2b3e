package unnamed;

/**
 * Trace info held by TraceStateHolder: a trace id, its start and end timestamps and a time in
 * nanoseconds (TraceInfoImpl holds them).
 */
public abstract class TraceInfo {
    public abstract long timestampNanos();

    public abstract TraceTimestamp endTime();

    public abstract TraceTimestamp startTime();

    public abstract java.util.UUID traceId();
}
