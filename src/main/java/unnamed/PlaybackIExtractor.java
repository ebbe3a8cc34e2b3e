package unnamed;

/**
 * Maps a playback component (PlaybackStreamsComponent) to the result of its I() call.
 */
public final class PlaybackIExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackStreamsComponent playbackData = (PlaybackStreamsComponent) obj;
        return playbackData.I();
    }
}
