/*
 * Sends each EnabledFlag2 to the session's enabled-flag sink through the forwarder of the wrapped
 * function, which must be a ForwardEnabledFlagFunction.
 */
package unnamed;

public final class ForwardEnabledFlagConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardEnabledFlagConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ((VirtualEventForwarder) ((ForwardEnabledFlagFunction) this.function).forwarder).session.enabledFlagSink().send((EnabledFlag2) p0);
    }
}
