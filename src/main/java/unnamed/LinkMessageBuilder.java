package unnamed;

/**
 * Seeded from LinkMessage's shared default instance, which runs its static registration first.
 */
public final class LinkMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public LinkMessageBuilder() {
        super(LinkMessage.DEFAULT_INSTANCE);
    }
}
