package unnamed;

public final class ChannelConfigBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from ChannelConfig's shared default instance, so every field begins unset.
     */
    public ChannelConfigBuilder() {
        super(unnamed.ChannelConfig.defaultInstance);
    }
}
