package unnamed;

/**
 * The watch-next updater options (show spinner, seek to airing start, skip network call on cache hit).
 */
public interface PlaybackState6 {
}
