package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayerPayload, seeded from its shared default instance.
 */
public final class PlayerPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PlayerPayloadBuilder() {
        super(PlayerPayload.DEFAULT_INSTANCE);
    }
}
