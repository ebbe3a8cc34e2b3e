package unnamed;

/**
 * Maps a playback component (PlaybackStreamsComponent) to the result of its as() call.
 */
public final class PlaybackAsExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackStreamsComponent playbackData = (PlaybackStreamsComponent) obj;
        return playbackData.as();
    }
}
