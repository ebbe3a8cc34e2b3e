/*
 * Per-child disclosure animation; handlers switch on ordinal, so keep this order.
 */
package unnamed;

public enum ExpansionAnimation {
    NO_ANIMATION,
    UPSIDE_DOWN,
    TOGGLE_TEXT
}
