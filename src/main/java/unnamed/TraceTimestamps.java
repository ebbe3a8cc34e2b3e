package unnamed;

/**
 * The trace time origin the location callbacks read before wrapping their callback in the current
 * trace. Nothing in the tree sets it, so it reads its type's default.
 */
public final class TraceTimestamps {
    public static long origin;

    private TraceTimestamps() {
    }
}
