package unnamed;

import kotlin.Unit;

/**
 * Sends each VideoTransitionEvent to the session's transition sink. Any other input type throws
 * ClassCastException first.
 */
public final class ForwardVideoTransitionFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardVideoTransitionFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        forwarder.session.videoTransitionEventSink().send((VideoTransitionEvent) p0);
        return Unit.INSTANCE;
    }
}
