package unnamed;

/**
 * Mode held by TimeBarState, which starts in UNKNOWN.
 */
public enum TimeBarMode {
    UNKNOWN
}
