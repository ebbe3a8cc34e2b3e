package unnamed;

/**
 * Seeded from ConfigListMessage's shared default instance, which runs its static registration
 * first.
 */
public final class ConfigListMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ConfigListMessageBuilder() {
        super(ConfigListMessage.DEFAULT_INSTANCE);
    }
}
