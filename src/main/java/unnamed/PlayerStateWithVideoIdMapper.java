/*
 * Builds a new YouTubePlayerStateEvent that keeps the incoming state value but takes the session's
 * current video id in place of the old one, reading the session through
 * PlayerStateWithVideoIdFunction's forwarder.
 */
package unnamed;

public final class PlayerStateWithVideoIdMapper implements Scheduler3 {
    public final EventFunction function;

    public PlayerStateWithVideoIdMapper(EventFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        int state = ((YouTubePlayerStateEvent) p0).state;
        VirtualEventForwarder forwarder = ((PlayerStateWithVideoIdFunction) this.function).forwarder;
        return new YouTubePlayerStateEvent(state, forwarder.session.currentVideoId());
    }
}
