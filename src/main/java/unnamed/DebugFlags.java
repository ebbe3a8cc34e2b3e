package unnamed;

public final class DebugFlags {
    /**
     * Process-wide static switch; it is false until some code sets it.
     */
    public static boolean debugEnabled;
}
