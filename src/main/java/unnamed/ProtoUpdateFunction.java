/*
 * Kotlin Function1 that hands a response envelope to the handler's applyResponseActions, using an
 * appender over list and a key lookup over callback, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class ProtoUpdateFunction implements Function1 {
    public final InnerTubeResponseHandler handler;
    public final RawResponse descriptor;
    public final List list;
    public final Ref.ObjectRef callback;

    public ProtoUpdateFunction(InnerTubeResponseHandler handler, RawResponse descriptor, List list, Ref.ObjectRef callback) {
        this.handler = handler;
        this.descriptor = descriptor;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        ResponseEnvelope envelope = (ResponseEnvelope) input;
        // A null envelope throws NullPointerException before the handler is called.
        envelope.getClass();
        // The adapters are created on each call, but every call wraps the same list and the same
        // callback ref.
        ListAppender2 appender = new ListAppender2(this.list);
        KeyLookupFunction function = new KeyLookupFunction(this.callback);
        this.handler.applyResponseActions(envelope, this.descriptor, appender, function);
        return Unit.INSTANCE;
    }
}
