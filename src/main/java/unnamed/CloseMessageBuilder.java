package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from CloseMessage's shared default instance, which has no fields.
 */
public final class CloseMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public CloseMessageBuilder() {
        super(CloseMessage.DEFAULT_INSTANCE);
    }
}
