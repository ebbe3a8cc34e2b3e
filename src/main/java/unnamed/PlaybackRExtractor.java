package unnamed;

/**
 * Maps a playback component (auty) to the result of its R() call.
 */
public final class PlaybackRExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        auty playbackData = (auty) obj;
        return playbackData.R();
    }
}
