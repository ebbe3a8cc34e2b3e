/*
 * Maps a SingleVideoChangedEvent to its video's response; other input throws ClassCastException.
 */
package unnamed;

public final class ResponseAtMapper implements Scheduler3 {
    @Override
    public final Object apply(final Object o) {
        return ((SingleVideoChangedEvent)o).video.getResponse();
    }
}
