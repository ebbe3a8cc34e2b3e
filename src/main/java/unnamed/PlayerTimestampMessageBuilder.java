package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the PlayerTimestampMessage default instance.
 */
public final class PlayerTimestampMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PlayerTimestampMessageBuilder() {
        super(PlayerTimestampMessage.DEFAULT_INSTANCE);
    }
}
