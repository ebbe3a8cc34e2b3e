package unnamed;

/**
 * Maps a playback component (PlaybackStreamsComponent) to the result of its af() call.
 */
public final class PlaybackAfExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackStreamsComponent playbackData = (PlaybackStreamsComponent) obj;
        return playbackData.af();
    }
}
