/*
 * Maps a SingleVideoChangedEvent to its video's result; other input throws ClassCastException.
 */
package unnamed;

public final class ResultEMapper implements Scheduler3 {
    @Override
    public final Object apply(final Object o) {
        return ((SingleVideoChangedEvent)o).video.getResult();
    }
}
