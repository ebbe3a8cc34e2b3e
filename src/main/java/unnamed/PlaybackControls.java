package unnamed;

/** The playback controls the controls overlay's commands reach through a provider. */
public interface PlaybackControls {
    void seekBy(long offsetMs, SeekSource source);

    void seekTo(long positionMs, SeekSource source);

    void setFullscreen(boolean fullscreen);

    void pause();

    void play();
}
