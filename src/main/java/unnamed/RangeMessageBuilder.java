/*
 * Builder for the range message, started from that message's registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RangeMessageBuilder() {
        super(RangeMessage.defaultInstance);
    }
}
