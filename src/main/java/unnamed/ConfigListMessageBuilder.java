package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Seeded from ConfigListMessage's shared default instance, which runs its static registration
 * first.
 */
public final class ConfigListMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ConfigListMessageBuilder() {
        super(ConfigListMessage.DEFAULT_INSTANCE);
    }
}
