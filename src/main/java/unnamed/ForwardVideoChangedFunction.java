/*
 * Delegates each SingleVideoChangedEvent to VirtualEventForwarder.forwardEvent and returns its
 * result directly instead of Unit.INSTANCE.
 */
package unnamed;

public final class ForwardVideoChangedFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardVideoChangedFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        return VirtualEventForwarder.forwardEvent(this.forwarder, (SingleVideoChangedEvent) p0);
    }
}
