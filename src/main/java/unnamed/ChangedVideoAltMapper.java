/*
 * Maps a SingleVideoChangedEvent to its video's position-event stream for flatMap.
 */
package unnamed;

public final class ChangedVideoAltMapper implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        return ((SingleVideoChangedEvent)obj).video.positionEvents();
    }
}
