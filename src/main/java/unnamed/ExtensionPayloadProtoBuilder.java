package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtensionPayloadProto.DEFAULT_INSTANCE.
 */
public final class ExtensionPayloadProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtensionPayloadProtoBuilder() {
        super(ExtensionPayloadProto.DEFAULT_INSTANCE);
    }
}
