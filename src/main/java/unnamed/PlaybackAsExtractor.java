package unnamed;

/**
 * Maps a playback component (auty) to the result of its as() call.
 */
public final class PlaybackAsExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        auty playbackData = (auty) obj;
        return playbackData.as();
    }
}
