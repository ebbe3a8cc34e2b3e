package unnamed;

// Replaces the incoming clock event with one for the session's current video id.
public final class ClockEventVideoIdFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ClockEventVideoIdFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /**
     * The input is never read or cast, so any object yields a ClockEvent for the current video id.
     */
    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        return new ClockEvent(forwarder.session.currentVideoId());
    }
}
