/*
 * Takes each clock event it is handed and re-emits it on the clock event flow of the session that
 * belongs to the forwarder's owning logger.
 */
package unnamed;

public final class ClockEventConsumer implements ValueConsumer {
    public final Function2 forwarder;

    public ClockEventConsumer(Function2 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void accept(Object arg) {
        String tag = VirtualEventForwarder.TAG;
        VirtualEventForwarder logger = ((LoggerOwner) this.forwarder).owner;
        ClockEvent clock = (ClockEvent) arg;
        logger.session.clockEventFlow().emit(clock);
    }
}
