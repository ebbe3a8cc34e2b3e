/*
 * How playback begins: default, paused at the start, or playing.
 */
package unnamed;

public enum PlaybackAction {
    DEFAULT,
    START_PAUSED,
    PLAY
}
