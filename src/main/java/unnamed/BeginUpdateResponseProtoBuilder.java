package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of BeginUpdateResponseProto, starting from its default instance.
 */
public final class BeginUpdateResponseProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BeginUpdateResponseProtoBuilder() {
        super(BeginUpdateResponseProto.DEFAULT_INSTANCE);
    }
}
