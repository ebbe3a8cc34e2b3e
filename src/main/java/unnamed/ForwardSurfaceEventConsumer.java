/*
 * Sends each SurfaceEvent to the session's surface event sink through the forwarder of the wrapped
 * function, which must be a ForwardSurfaceEventFunction.
 */
package unnamed;

public final class ForwardSurfaceEventConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardSurfaceEventConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardSurfaceEventFunction) this.function).forwarder).session.surfaceEventSink().send((SurfaceEvent) p0);
    }
}
