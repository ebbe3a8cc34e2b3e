package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtensionBProto.DEFAULT_INSTANCE.
 */
public final class ExtensionBProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtensionBProtoBuilder() {
        super(ExtensionBProto.DEFAULT_INSTANCE);
    }
}
