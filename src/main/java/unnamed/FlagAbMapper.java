/*
 * Maps a SingleVideo to its player-response event stream, so the streams can be merged.
 */
package unnamed;

public final class FlagAbMapper implements ItemFunction {
    @Override
    public final Object apply(Object item) {
        SingleVideo playback = (SingleVideo) item;
        return playback.getPlayerResponseEvents();
    }
}
