package unnamed;

/**
 * The point in time, read on the given clock, by which a blocking request must have its answer.
 */
public final class RequestDeadline {
    public final Clock3 clock;
    public final long endMs;

    public RequestDeadline(Clock3 clock, long endMs) {
        this.clock = clock;
        this.endMs = endMs;
    }
}
