package unnamed;

/**
 * Builder seeded from CloseMessage's shared default instance, which has no fields.
 */
public final class CloseMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public CloseMessageBuilder() {
        super(CloseMessage.DEFAULT_INSTANCE);
    }
}
