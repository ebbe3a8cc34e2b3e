/*
 * Casts the input to EnabledFlag2, sends it to the session's enabled-flag sink and returns
 * Unit.INSTANCE; ForwardEnabledFlagConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardEnabledFlagFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardEnabledFlagFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.enabledFlagSink().send((EnabledFlag2) p0);
        return Unit.INSTANCE;
    }
}
