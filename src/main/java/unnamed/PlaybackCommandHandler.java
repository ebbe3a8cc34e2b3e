/*
 * Takes playback commands and registers listeners for playback state changes.
 */
package unnamed;

public interface PlaybackCommandHandler {
    void handleCommand(PlaybackCommand command);

    void addListener(PlaybackStateListener listener);
}
