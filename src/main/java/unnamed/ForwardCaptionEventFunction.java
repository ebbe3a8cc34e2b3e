/*
 * Casts the input to CaptionEvent and sends it to the session's caption event sink; input of
 * another type throws ClassCastException before anything is sent.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardCaptionEventFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardCaptionEventFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.captionEventSink().send((CaptionEvent) p0);
        return Unit.INSTANCE;
    }
}
