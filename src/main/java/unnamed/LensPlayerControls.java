package unnamed;

/**
 * Player control contract: an active check, reset, pause, resume and release, seeking and range
 * bounds as longs, a mode code, and binding or attaching state objects.
 */
public interface LensPlayerControls {
    boolean isActive();
    void reset();
    void pause();
    void resume();
    void seekTo(long millis);
    void setRange(long min, long max);
    void bind(TimingSnapshot snapshot);
    void setPlayerState(LensInfo info);
    void release();
    void setMode(int mode);
    void attach(HighlightsHolder holder);
    void detach(HighlightsHolder holder);
}
