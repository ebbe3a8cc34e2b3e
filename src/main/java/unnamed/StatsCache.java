package unnamed;

/**
 * The session's cache of resolved stats times: a maps a time of a playback (by cpn) to the
 * resolved time.
 */
public interface StatsCache {
    long a(StatsKey key);
}
