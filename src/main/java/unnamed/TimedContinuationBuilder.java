package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimedContinuation, seeded from its shared default instance.
 */
public final class TimedContinuationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public TimedContinuationBuilder() {
        super(TimedContinuation.DEFAULT_INSTANCE);
    }
}
