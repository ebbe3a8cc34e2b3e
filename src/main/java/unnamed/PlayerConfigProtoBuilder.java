package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerConfigProto.DEFAULT_INSTANCE.
 */
public final class PlayerConfigProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PlayerConfigProtoBuilder() {
        super(PlayerConfigProto.DEFAULT_INSTANCE);
    }
}
