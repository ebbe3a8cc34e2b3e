package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PendingMessage, always seeded from its shared default instance.
 */
public final class PendingMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PendingMessageBuilder() {
        super(PendingMessage.DEFAULT_INSTANCE);
    }
}
