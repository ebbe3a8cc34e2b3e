/*
 * Five panel states; PanelLogging.toLoggingState gives both expanded states the same code.
 */
package unnamed;

public enum PanelState {
    FULL_BLEED,
    EXPANDED_WITH_MINI_PLAYER,
    EXPANDED,
    HIDDEN,
    WRAP_CONTENT
}
