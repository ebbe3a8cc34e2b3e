package unnamed;

/**
 * Maps a playback component (auty) to the result of its af() call.
 */
public final class PlaybackAfExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        auty playbackData = (auty) obj;
        return playbackData.af();
    }
}
