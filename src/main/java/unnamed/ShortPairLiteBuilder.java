package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ShortPairLite, seeded from its shared default instance.
 */
public final class ShortPairLiteBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ShortPairLiteBuilder() {
        super(ShortPairLite.DEFAULT_INSTANCE);
    }
}
