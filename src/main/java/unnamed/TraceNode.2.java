package unnamed;

/**
 * Holds a labelled timestamp and a link to its parent node, fixed at construction.
 */
public final class TraceNode {

    public final Long timestampMs;
    public final String label;
    public final TraceNode parent;

    public TraceNode(long timestampMs, String label, TraceNode parent) {
        super();
        this.timestampMs = timestampMs;
        this.label = label;
        this.parent = parent;
    }

}
