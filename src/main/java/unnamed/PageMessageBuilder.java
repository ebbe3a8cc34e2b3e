package unnamed;

/**
 * Seeded from PageMessage's shared default instance, which runs its static registration first.
 */
public final class PageMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PageMessageBuilder() {
        super(PageMessage.DEFAULT_INSTANCE);
    }
}
