package unnamed;

/**
 * Maps a playback component (auty) to the result of its I() call.
 */
public final class PlaybackIExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        auty playbackData = (auty) obj;
        return playbackData.I();
    }
}
