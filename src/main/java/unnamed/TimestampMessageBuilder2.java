package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimestampMessage2, passing its DEFAULT_INSTANCE to the superclass as the starting
 * message.
 */
public final class TimestampMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimestampMessageBuilder2() {
        super(TimestampMessage2.DEFAULT_INSTANCE);
    }
}
