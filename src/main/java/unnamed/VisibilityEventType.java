package unnamed;

/**
 * When an element's visibility is logged: on first show, on every show, on hide or when its screen
 * is destroyed; UNKNOWN when no type is known. Only the constants that the tree names are here. The
 * proto numbers of these values appear nowhere in the tree, so the constants are numbered from 0 in
 * the order the tree names them (the order below): number is the constant's position (number and
 * value both).
 */
public enum VisibilityEventType {
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();
}
