package unnamed;

/**
 * Exposes the current playback session and a config object.
 */
public interface PlayerSource {
    PlaybackSession getSession();

    bvkf getConfig();
}
