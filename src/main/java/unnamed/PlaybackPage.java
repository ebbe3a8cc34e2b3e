package unnamed;

/**
 * A playback page as carried on the meta feed and kept in the session page cache; its media id is
 * read by MediaIdExtractor.
 */
public interface PlaybackPage {
    String getMediaId();
}
