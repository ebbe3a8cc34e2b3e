package unnamed;

/**
 * Builder for ExtendedMessage, always seeded from its shared default instance.
 */
public final class ExtendedMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ExtendedMessageBuilder() {
        super(ExtendedMessage.DEFAULT_INSTANCE);
    }
}
