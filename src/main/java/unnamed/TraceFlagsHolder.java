package unnamed;

/**
 * The startup flag store; null until one is set. The trace events read it to decide whether they
 * are enabled (while null no trace event is enabled), and other startup-flag checks, such as the
 * disk cache's journal parsing and the InnerTube request's retry choice, read their flags here.
 */
public final class TraceFlagsHolder {
    public static FlagBuffer flags;
}
