package unnamed;

/**
 * Maps a PlaybackData to the result of its af() call.
 */
public final class PlaybackAfExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackData playbackData = (PlaybackData) obj;
        return playbackData.af();
    }
}
