package unnamed;

/**
 * How the player is shown: the default size, fullscreen, minimized, collapsed, or inline in a feed.
 * No numbers appear in the tree; the constants are in the order the tree names them.
 */
public enum PlayerViewMode {
    INLINE_IN_FEED,
    FULLSCREEN,
    MINIMIZED,
    DEFAULT,
    COLLAPSED
}
