package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RangeMessage2; the superclass starts from RangeMessage2.DEFAULT_INSTANCE as its
 * template message.
 */
public final class RangeMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RangeMessageBuilder2() {
        super(RangeMessage2.DEFAULT_INSTANCE);
    }
}
