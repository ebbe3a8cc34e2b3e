package unnamed;

/**
 * Receives commands forwarded from cues and accepts state listeners.
 */
public interface PlaybackCommandHandler extends Lifecycle {
    void handleCommand(PlaybackCommand command);

    void addListener(PlaybackStateListener listener);
}
