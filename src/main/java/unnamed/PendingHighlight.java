/*
 * Holds the range of a highlight waiting for its row to be laid out; it is matched by start time.
 */
package unnamed;

final class PendingHighlight {
    public final TimeRange range;

    public PendingHighlight(TimeRange range2) {
        this.range = range2;
    }
}
