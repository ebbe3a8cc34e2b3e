/*
 * Holds one delay in milliseconds and an optional further node, forming a chain of delays.
 */
package unnamed;

final class DelayNode {
    public final long delayMs;
    final DelayNode prev;
    public DelayNode(long delayMs, DelayNode prev) {
        this.delayMs = delayMs;
        this.prev = prev;
    }
}
