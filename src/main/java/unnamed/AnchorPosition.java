package unnamed;

/**
 * AnchorLayoutUtils.computeSize switches on ordinal, so reordering or inserting constants changes
 * the size each position gets.
 */
public enum AnchorPosition {
    /**
     * The view should be placed below the anchor view, towards the right.
     */
    BOTTOM_RIGHT,

    /**
     * The view should be placed below and centered to the anchor view.
     */
    BOTTOM_CENTER,

    /**
     * The view should be placed below the anchor view, towards the left.
     */
    BOTTOM_LEFT,

    /**
     * The view should be placed above the anchor view, towards the right.
     */
    TOP_RIGHT,

    /**
     * The view should be placed above and centered to the anchor view.
     */
    TOP_CENTER,

    /**
     * The view should be placed above the anchor view, towards the left.
     */
    TOP_LEFT,

    /**
     * The view should be placed to the right of the anchor view.
     */
    RIGHT,

    /**
     * The view should be placed to the left of the anchor view.
     */
    LEFT,

    /**
     * The view should be placed such that it fits the safe area.
     */
    NO_ANCHOR,
}
