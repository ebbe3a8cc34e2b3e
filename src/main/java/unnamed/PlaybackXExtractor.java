package unnamed;

/**
 * Maps a playback component (auty) to the result of its X() call.
 */
public final class PlaybackXExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        auty playbackData = (auty) obj;
        return playbackData.X();
    }
}
