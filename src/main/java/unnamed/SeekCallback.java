package unnamed;

/**
 * Callbacks through which SeekAwareSink reports seek and playback-parameter events.
 */
public interface SeekCallback {
    void onPlaybackParamsChanged();

    void onSeekReset();

    void onSeekStart();

    boolean shouldResetOnSeek();
}
