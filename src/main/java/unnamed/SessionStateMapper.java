/*
 * Maps a SingleVideoChangedEvent to its video's session, used by concatMap for session events.
 */
package unnamed;

public final class SessionStateMapper
        implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        SingleVideoChangedEvent ev = (SingleVideoChangedEvent) event;

        return ev.video.getSession();
    }
}
