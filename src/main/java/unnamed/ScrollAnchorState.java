/*
 * Scroll positions relative to the anchor. PillStateListener switches on their ordinals, so their
 * order matters.
 */
package unnamed;

enum ScrollAnchorState {
    UNSPECIFIED,
    BEFORE_FIRST_VISIBLE,
    BEFORE_ANCHOR,
    ANCHORED,
    AFTER_ANCHOR,
    AFTER_LAST_VISIBLE,
    USER_SCROLLING;

    ScrollAnchorState() {
    }
}
