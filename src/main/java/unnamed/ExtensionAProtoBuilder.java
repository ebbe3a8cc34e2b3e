package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtensionAProto.DEFAULT_INSTANCE.
 */
public final class ExtensionAProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtensionAProtoBuilder() {
        super(ExtensionAProto.DEFAULT_INSTANCE);
    }
}
