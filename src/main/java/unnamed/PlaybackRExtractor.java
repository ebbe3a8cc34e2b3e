package unnamed;

/**
 * Maps a playback component (PlaybackStreamsComponent) to the result of its R() call.
 */
public final class PlaybackRExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackStreamsComponent playbackData = (PlaybackStreamsComponent) obj;
        return playbackData.R();
    }
}
