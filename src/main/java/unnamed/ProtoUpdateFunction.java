package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class ProtoUpdateFunction implements Function1 {
    public final InnerTubeResponseHandler handler;
    public final ResponseDescriptor descriptor;
    public final List list;
    public final SavedStateHandleHolder callback;

    public ProtoUpdateFunction(InnerTubeResponseHandler handler, ResponseDescriptor descriptor, List list, SavedStateHandleHolder callback) {
        this.handler = handler;
        this.descriptor = descriptor;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        ResponseEnvelope envelope = (ResponseEnvelope) input;
        envelope.getClass();
        ListAppender appender = new ListAppender(this.list);
        KeyLookupFunction function = new KeyLookupFunction(this.callback);
        this.handler.applyResponseActions(envelope, this.descriptor, appender, function);
        return Unit.INSTANCE;
    }
}
