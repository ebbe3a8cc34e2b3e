/*
 * Mutable public counters, unsynchronized, plus a limit fixed at construction.
 */
package unnamed;

public final class SegmentCounters {
    public int pendingCount = 0;
    public int retries = 0;
    public int errors = 0;
    public final int limit;

    public SegmentCounters(int limit) {
        this.limit = limit;
    }
}
