/*
 * Maps a PlaybackPage value to its media id string, for use as a Function2.
 */
package unnamed;

public final class MediaIdExtractor
        implements Function2 {

    @Override
    public final Object apply(Object src) {
        PlaybackPage page = (PlaybackPage) src;

        String mediaId = page.getMediaId();

        return mediaId;
    }
}
