package unnamed;

/**
 * Side a horizontally swiped player is dismissed to. UNSET means no swipe is pending.
 */
public enum SwipeDirection {
    UNSET,
    LEFT,
    RIGHT
}
