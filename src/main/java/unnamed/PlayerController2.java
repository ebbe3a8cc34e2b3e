package unnamed;

/**
 * Player commands. Seek positions and deltas are in milliseconds.
 */
public interface PlayerController2 {
    void play();

    void pause();

    void stop();

    void dismiss();

    void setMuted(boolean value);

    void skipPrevious();

    PlaybackContext getPlayerState();

    @Deprecated
    void seekAbsolute(long positionMs, SeekSource source);

    void seekRelative(long deltaMs, SeekSource source);

    @Deprecated
    void stopDeprecated();

    /** An absolute seek as seekAbsolute, under the name ScrubbingHandler seeks by. */
    default void seekTo(long positionMs, SeekSource source) {
        seekAbsolute(positionMs, source);
    }
}
