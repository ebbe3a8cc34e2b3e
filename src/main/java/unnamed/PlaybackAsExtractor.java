package unnamed;

/**
 * Maps a PlaybackData to the result of its as() call.
 */
public final class PlaybackAsExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackData playbackData = (PlaybackData) obj;
        return playbackData.as();
    }
}
