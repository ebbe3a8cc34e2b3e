/*
 * A volatile slot for the shared root TraceNode, which starts as a node without a clock.
 */
package unnamed;

public final class RootTraceHolder {
    public static volatile TraceNode root = new TraceNode(null);
}
