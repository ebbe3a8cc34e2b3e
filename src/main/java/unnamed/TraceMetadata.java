package unnamed;

/**
 * Per-trace state, carried in a trace context under KEY (TraceContextProvider puts a fresh one in
 * each new context).
 */
public final class TraceMetadata {
    /** Trace-context key the metadata is stored under. */
    public static final TraceKey KEY = new TraceKey();

    public TraceMetadata() {
    }
}
