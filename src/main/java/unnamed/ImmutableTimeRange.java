/*
 * Start and end in milliseconds, both fixed at construction; nothing checks that start is not
 * after end.
 */
package unnamed;

/** Represents an immutable time range, [start, end]. */
public final class ImmutableTimeRange {
    public final long startMillis;
    public final long endMillis;

    public ImmutableTimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /**
     * Prints the bracketed pair, so start 5 and end 10 give [5, 10].
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(startMillis).append(", ").append(endMillis).append("]");
        return sb.toString();
    }
}
