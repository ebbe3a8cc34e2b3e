/*
 * Keeps the TraceFactory handle it was built with and inherits NO_OP.
 */
package unnamed;

public final class TraceSectionImpl implements TraceSectionDefaults {
    public final TraceFactory traceHandle;

    public TraceSectionImpl(TraceFactory handle) {
        this.traceHandle = handle;
    }
}
