package unnamed;

/**
 * When an element's visibility is logged: on first show, on every show, on hide or when its screen
 * is destroyed; UNKNOWN when no type is known. The proto numbers of these values appear nowhere in
 * the tree, so this enum has none (no number, nothing of it on the wire); only the constants that
 * the tree names are here. Users that read a number stay out. Nothing reads the ordinals.
 */
public enum VisibilityEventType {
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN,
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED
}
