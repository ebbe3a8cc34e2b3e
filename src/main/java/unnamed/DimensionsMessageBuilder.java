/*
 * Builds DimensionsMessage values, with each new builder starting from that message's shared
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DimensionsMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DimensionsMessageBuilder() {
        super(DimensionsMessage.DEFAULT_INSTANCE);
    }
}
