package unnamed;

/**
 * Maps a playback component (PlaybackStreamsComponent) to the result of its X() call.
 */
public final class PlaybackXExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackStreamsComponent playbackData = (PlaybackStreamsComponent) obj;
        return playbackData.X();
    }
}
