package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayerConfig, always seeded from its shared default instance.
 */
public final class PlayerConfigRootBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlayerConfigRootBuilder() {
        super(PlayerConfig.DEFAULT_INSTANCE);
    }
}
