package unnamed;

/**
 * Maps a playback to its stream of segment load events.
 */
public final class FlagEMapper implements ItemFunction {
    @Override
    public final Object apply(Object item) {
        VideoPlayback playback = (VideoPlayback) item;
        return playback.getSegmentLoadEvents();
    }
}
