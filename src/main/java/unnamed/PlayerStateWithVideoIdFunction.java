package unnamed;

// Re-creates the player state event tagged with the session's current video id.
public final class PlayerStateWithVideoIdFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public PlayerStateWithVideoIdFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /**
     * Only the incoming state is kept. The video id is the session's id at call time, and the
     * input's own id is dropped.
     */
    @Override
    public final Object invoke(Object p0) {
        YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) p0;
        EventSession session = this.forwarder.session;
        return new YouTubePlayerStateEvent(youTubePlayerStateEvent.state, session.currentVideoId());
    }
}
