/*
 * Casts the input to FloatHolder, sends it to the session's float holder sink and returns
 * Unit.INSTANCE; ForwardFloatHolderConsumer does the same send with no return value.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardFloatHolderFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardFloatHolderFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        forwarder.session.floatHolderSink().send((FloatHolder) p0);
        return Unit.INSTANCE;
    }
}
