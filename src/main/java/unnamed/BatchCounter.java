package unnamed;

/**
 * Counts against a limit that is set when it is built.
 */
public final class BatchCounter {
    public int limit;

    public BatchCounter(int limit) {
        this.limit = limit;
    }
}
