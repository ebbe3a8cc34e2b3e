package unnamed;

/**
 * Builder for ShortPairLite, seeded from its shared default instance.
 */
public final class ShortPairLiteBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ShortPairLiteBuilder() {
        super(ShortPairLite.DEFAULT_INSTANCE);
    }
}
