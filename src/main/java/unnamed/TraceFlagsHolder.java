package unnamed;

/**
 * The startup flag store read by the trace events to decide whether they are enabled; null until
 * one is set, and while null no trace event is enabled.
 */
public final class TraceFlagsHolder {
    public static FlagBuffer flags;
}
