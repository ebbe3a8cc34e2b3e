package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerInfoProto.DEFAULT_INSTANCE.
 */
public final class PlayerInfoProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PlayerInfoProtoBuilder() {
        super(PlayerInfoProto.DEFAULT_INSTANCE);
    }
}
