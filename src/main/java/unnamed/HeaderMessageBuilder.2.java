package unnamed;

/**
 * Seeded from HeaderMessage3's shared default instance, which runs its static registration first.
 */
public final class HeaderMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public HeaderMessageBuilder() {
        super(HeaderMessage3.DEFAULT_INSTANCE);
    }
}
