package unnamed;

/**
 * Maps a PlaybackData to the result of its I() call.
 */
public final class PlaybackIExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackData playbackData = (PlaybackData) obj;
        return playbackData.I();
    }
}
