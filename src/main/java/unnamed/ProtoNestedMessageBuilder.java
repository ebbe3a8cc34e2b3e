package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProtoNestedMessage, seeded from its shared default instance.
 */
public final class ProtoNestedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoNestedMessageBuilder() {
        super(ProtoNestedMessage.DEFAULT_INSTANCE);
    }
}
