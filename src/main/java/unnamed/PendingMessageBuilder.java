package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PendingProtoMessage, always seeded from its shared default instance.
 */
public final class PendingMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PendingMessageBuilder() {
        super(PendingProtoMessage.DEFAULT_INSTANCE);
    }
}
