package unnamed;

/**
 * Loads player responses for a playback requester and caches them; its members are added with the
 * types they use.
 */
public class PlaybackCache {
}
