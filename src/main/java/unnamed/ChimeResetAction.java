/*
 * Lists two actions, reset and scroll to top, with no behavior attached.
 */
package unnamed;

public enum ChimeResetAction {
    RESET,
    SCROLL_TO_TOP
}
