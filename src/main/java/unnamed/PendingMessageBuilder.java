package unnamed;

/**
 * Builder for PendingMessage, always seeded from its shared default instance.
 */
public final class PendingMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PendingMessageBuilder() {
        super(PendingMessage.DEFAULT_INSTANCE);
    }
}
