/*
 * Hands each SingleVideoChangedEvent to the static VirtualEventForwarder.forwardEvent with the
 * wrapped function's forwarder and discards whatever that call returns.
 */
package unnamed;

public final class ForwardVideoChangedConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardVideoChangedConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder.forwardEvent(((ForwardVideoChangedFunction) this.function).forwarder, (SingleVideoChangedEvent) p0);
    }
}
