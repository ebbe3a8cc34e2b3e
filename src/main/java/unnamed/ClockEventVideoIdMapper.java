/*
 * Maps any input to a new ClockEvent carrying the session's current video id, reached through the
 * wrapped ClockEventVideoIdFunction's forwarder; the input value itself is ignored.
 */
package unnamed;

public final class ClockEventVideoIdMapper implements Scheduler3 {
    public final EventFunction function;

    public ClockEventVideoIdMapper(EventFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        VirtualEventForwarder forwarder = ((ClockEventVideoIdFunction) this.function).forwarder;
        return new ClockEvent(forwarder.session.currentVideoId());
    }
}
