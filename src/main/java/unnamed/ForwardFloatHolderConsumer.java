/*
 * Sends each FloatHolder to the session's float holder sink through the forwarder of the wrapped
 * function, which must be a ForwardFloatHolderFunction.
 */
package unnamed;

public final class ForwardFloatHolderConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardFloatHolderConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardFloatHolderFunction) this.function).forwarder).session.floatHolderSink().send((FloatHolder) p0);
    }
}
