package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayerState2 that starts from that message's default instance.
 */
public final class PlayerState2Builder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PlayerState2Builder() {
        super(PlayerState2.DEFAULT_INSTANCE);
    }
}
