package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProtoBytesValue, seeded from its shared default instance.
 */
public final class ProtoBytesValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProtoBytesValueBuilder() {
        super(ProtoBytesValue.DEFAULT_INSTANCE);
    }
}
