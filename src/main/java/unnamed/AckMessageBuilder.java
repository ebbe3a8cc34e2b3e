package unnamed;

/**
 * Builder seeded from AckMessage's shared default instance, which has no fields.
 */
public final class AckMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public AckMessageBuilder() {
        super(AckMessage.DEFAULT_INSTANCE);
    }
}
