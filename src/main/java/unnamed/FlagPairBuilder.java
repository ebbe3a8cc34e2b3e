package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for FlagPair, always seeded from its shared default instance.
 */
public final class FlagPairBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public FlagPairBuilder() {
        super(FlagPair.DEFAULT_INSTANCE);
    }
}
