package unnamed;

public final class DebugFlags {
    /**
     * Process-wide static switch; it is false until some code sets it.
     */
    public static boolean debugEnabled;

    /**
     * Process-wide debug level (GvStateFilter reads it). Its value appears nowhere in the tree, so it
     * stays 0, the type's default.
     */
    public static int level;
}
