package unnamed;

/**
 * Builder for FlagPair, always seeded from its shared default instance.
 */
public final class FlagPairBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public FlagPairBuilder() {
        super(FlagPair.DEFAULT_INSTANCE);
    }
}
