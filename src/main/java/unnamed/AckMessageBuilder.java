package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from AckMessage's shared default instance, which has no fields.
 */
public final class AckMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public AckMessageBuilder() {
        super(AckMessage.DEFAULT_INSTANCE);
    }
}
