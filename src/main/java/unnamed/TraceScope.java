/*
 * Wraps an outer node with an inner TraceNode of mask 256 that shares its clock; close records the
 * inner node's end time.
 */
package unnamed;

public final class TraceScope implements TraceCloseable {
    public final TraceNode innerSpan;
    public final TraceNode outerSpan;

    public TraceScope(TraceNode outerSpan) {
        this.innerSpan = new TraceNode(outerSpan.clock, 256);
        this.outerSpan = outerSpan;
    }

    @Override
    public final void close() {
        innerSpan.recordTimestamp();
    }
}
