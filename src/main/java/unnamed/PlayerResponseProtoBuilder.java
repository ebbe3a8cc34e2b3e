package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerResponseProto.DEFAULT_INSTANCE.
 */
public final class PlayerResponseProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerResponseProtoBuilder() {
        super(PlayerResponseProto.DEFAULT_INSTANCE);
    }
}
