/*
 * Maps a VideoModel event to its playback id; any other event type throws ClassCastException.
 */
package unnamed;

public final class VideoIdExtractor implements Function2 {
    @Override
    public final Object apply(Object event) {
        return ((VideoModel) event).getPlaybackId();
    }
}
