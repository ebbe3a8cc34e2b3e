package unnamed;

/**
 * Whether scheduled tasks are wrapped for tracing (ClosableScheduledExecutor). Nothing in the tree
 * sets it, so it reads its type's default: off.
 */
public final class TracingFlags {
    public static boolean enabled;

    private TracingFlags() {}
}
