package unnamed;

/**
 * The state of the watch page's lock mode, kept in LockModeStateKeys. The proto numbers of these
 * values appear nowhere in the tree, so this enum has none (no number, nothing of it on the wire);
 * only the constant that the tree names is here. Users that read a number stay out.
 */
public enum LockModeStateEnum {
    LOCK_MODE_STATE_ENUM_UNKNOWN
}
