/*
 * Maps a SingleVideoChangedEvent to its video's transition-event stream for flatMap.
 */
package unnamed;

public final class ChangedVideoMapper implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        return ((SingleVideoChangedEvent)obj).video.transitionEvents();
    }
}
