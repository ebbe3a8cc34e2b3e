package unnamed;

/**
 * Exposes the current playback type and the stream of its changes.
 */
public interface PlayerSource {
    PlaybackType getSession();

    bvkf getConfig();
}
