/*
 * Declares one callback, onPlaybackEnded, which takes no arguments and returns nothing.
 */
package unnamed;

public interface PlaybackEndListener {
    void onPlaybackEnded();
}
