package unnamed;

/**
 * Maps a PlaybackData to the result of its R() call.
 */
public final class PlaybackRExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackData playbackData = (PlaybackData) obj;
        return playbackData.R();
    }
}
