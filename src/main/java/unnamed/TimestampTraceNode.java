/*
 * An immutable trace entry: a millisecond timestamp and a label, linked to a parent entry so
 * entries chain back.
 */
package unnamed;

public final class TimestampTraceNode {

    public final Long timestampMs;
    public final String label;
    public final TimestampTraceNode parent;

    public TimestampTraceNode(long timestampMs, String label, TimestampTraceNode parent) {
        super();
        // The long is boxed into a Long here, so this field is never null.
        this.timestampMs = timestampMs;
        this.label = label;
        this.parent = parent;
    }

}
