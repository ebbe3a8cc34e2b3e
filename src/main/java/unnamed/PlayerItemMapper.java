/*
 * Maps a SingleVideo to its stream of playback position events.
 */
package unnamed;

public final class PlayerItemMapper implements ItemFunction {
    @Override
    public final Object apply(Object item) {
        SingleVideo playback = (SingleVideo) item;
        return playback.getPositionEvents();
    }
}
