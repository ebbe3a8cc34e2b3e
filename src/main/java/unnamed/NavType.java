/*
 * Kinds of navigation that can start playback, NONE when none applies.
 */
package unnamed;

public enum NavType {
    NONE,
    PREV,
    NEXT,
    AUTOPLAY,
    AUTONAV,
    JUMP
}
