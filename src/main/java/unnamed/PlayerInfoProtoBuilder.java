package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PlayerInfoProto; all starting state comes from PlayerInfoProto.DEFAULT_INSTANCE.
 */
public final class PlayerInfoProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerInfoProtoBuilder() {
        super(PlayerInfoProto.DEFAULT_INSTANCE);
    }
}
