package unnamed;

/**
 * Seeded from HeaderMessage3's shared default instance, which runs its static registration first.
 */
public final class HeaderMessage3ProtoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public HeaderMessage3ProtoBuilder() {
        super(HeaderMessage3.DEFAULT_INSTANCE);
    }
}
