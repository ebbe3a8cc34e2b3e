package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayerConfig, always seeded from its shared default instance.
 */
public final class PlayerConfigRootBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PlayerConfigRootBuilder() {
        super(PlayerConfig.DEFAULT_INSTANCE);
    }
}
