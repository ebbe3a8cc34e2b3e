package unnamed;

// Replaces the incoming clock event with one for the session's current video id.
public final class ClockEventVideoIdFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ClockEventVideoIdFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /**
     * The input is never read or cast, so any object yields a ClockEvent for the current video id.
     */
    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        return new ClockEvent(forwarder.session.currentVideoId());
    }
}
