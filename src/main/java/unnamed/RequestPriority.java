package unnamed;

/** Priority values. */
public enum RequestPriority {
    /**
     * Declared lowest to highest. Reordering changes ordinal and compareTo results.
     */
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE,
    ;

    /** The name some callers give the usual priority. */
    public static final RequestPriority DEFAULT = NORMAL;
    /** The name some callers give the lowest priority, for background work. */
    public static final RequestPriority BACKGROUND = LOW;
    /** The name the registration request gives the usual priority. */
    public static final RequestPriority STANDARD = NORMAL;
}
