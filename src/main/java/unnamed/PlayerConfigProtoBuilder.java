package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerConfigProto.DEFAULT_INSTANCE.
 */
public final class PlayerConfigProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerConfigProtoBuilder() {
        super(PlayerConfigProto.DEFAULT_INSTANCE);
    }
}
