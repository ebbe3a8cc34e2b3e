package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PlayerConfigRoot, always seeded from its shared default instance.
 */
public final class PlayerConfigRootBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PlayerConfigRootBuilder() {
        super(PlayerConfigRoot.DEFAULT_INSTANCE);
    }
}
