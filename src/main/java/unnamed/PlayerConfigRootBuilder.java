package unnamed;

/**
 * Builder for PlayerConfigRoot, always seeded from its shared default instance.
 */
public final class PlayerConfigRootBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PlayerConfigRootBuilder() {
        super(PlayerConfigRoot.DEFAULT_INSTANCE);
    }
}
