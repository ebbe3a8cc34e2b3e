package unnamed;

/**
 * Builder for ConfigHolder, started from its shared default instance.
 */
public final class ConfigHolderBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ConfigHolderBuilder() {
        super(ConfigHolder.defaultInstance);
    }
}
