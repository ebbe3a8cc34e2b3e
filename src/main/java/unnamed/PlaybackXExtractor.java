package unnamed;

/**
 * Maps a PlaybackData to the result of its X() call.
 */
public final class PlaybackXExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackData playbackData = (PlaybackData) obj;
        return playbackData.X();
    }
}
