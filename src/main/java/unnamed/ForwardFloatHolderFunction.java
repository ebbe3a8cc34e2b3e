package unnamed;

import kotlin.Unit;

/**
 * Forwards each FloatHolder to the session's floatHolderSink. Any other input type throws
 * ClassCastException before sending.
 */
public final class ForwardFloatHolderFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardFloatHolderFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        forwarder.session.floatHolderSink().send((FloatHolder) p0);
        return Unit.INSTANCE;
    }
}
