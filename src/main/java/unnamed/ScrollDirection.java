/*
 * Three scroll directions, with SCROLL_DIRECTION_UNKNOWN at ordinal 0.
 */
package unnamed;

public enum ScrollDirection {
    SCROLL_DIRECTION_UNKNOWN,
    SCROLL_DIRECTION_UP,
    SCROLL_DIRECTION_DOWN
}
