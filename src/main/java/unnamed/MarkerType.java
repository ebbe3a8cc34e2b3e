package unnamed;

/**
 * The kinds of timeline markers a time bar shows: ad markers, and ad markers of a live broadcast.
 * No numbers appear in the tree; the constants are in the order the tree names them.
 */
public enum MarkerType {
    AD_MARKER,
    LIVE_AD_MARKER
}
