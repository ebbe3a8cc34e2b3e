package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PendingMessage, always seeded from its shared default instance.
 */
public final class PendingMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PendingMessageBuilder() {
        super(PendingMessage.DEFAULT_INSTANCE);
    }
}
