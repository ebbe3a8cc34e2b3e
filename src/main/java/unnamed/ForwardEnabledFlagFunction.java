package unnamed;

import kotlin.Unit;

/**
 * Sends each EnabledFlag2 value to the session's enabled flag sink. Any other input type throws
 * ClassCastException.
 */
public final class ForwardEnabledFlagFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardEnabledFlagFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        forwarder.session.enabledFlagSink().send((EnabledFlag2) p0);
        return Unit.INSTANCE;
    }
}
