package unnamed;

import kotlin.Unit;

/**
 * Sends each layout event to the session's layout sink. A non-LayoutEvent argument throws
 * ClassCastException first.
 */
public final class ForwardLayoutEventFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardLayoutEventFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        forwarder.session.layoutEventSink().send((LayoutEvent) p0);
        return Unit.INSTANCE;
    }
}
