/*
 * Maps a SingleVideo to its stream of segment load events.
 */
package unnamed;

public final class FlagEMapper implements ItemFunction {
    @Override
    public final Object apply(Object item) {
        SingleVideo playback = (SingleVideo) item;
        return playback.getSegmentLoadEvents();
    }
}
