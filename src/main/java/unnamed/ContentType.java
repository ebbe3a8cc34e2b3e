package unnamed;

/**
 * The kind of content the controls overlay plays: live or not. Its numbers appear nowhere in the
 * tree; the constants are in the order the tree names them.
 */
public enum ContentType {
    UNKNOWN,
    LIVE
}
