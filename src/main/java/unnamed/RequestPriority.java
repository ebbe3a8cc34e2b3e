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
}
