package unnamed;

/**
 * Maps a playback to its stream of player response events.
 */
public final class FlagAbMapper implements ItemFunction {
    @Override
    public final Object apply(Object item) {
        VideoPlayback playback = (VideoPlayback) item;
        return playback.getPlayerResponseEvents();
    }
}
