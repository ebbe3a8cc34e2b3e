/*
 * Maps every PlaybackEndEvent to Boolean.TRUE, ignoring the event's contents.
 */
package unnamed;

public final class PlaybackEndTrueMapper implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        PlaybackEndEvent end = (PlaybackEndEvent) object;
        return Boolean.TRUE;
    }
}
