package unnamed;

/**
 * Loader a playback director holds to fetch playback; its callers only ask it to retry the
 * current load.
 */
public interface PlaybackLoader {
    void retry();
}
