package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/**
 * Extendable builder for ScalarMessage, seeded from its registered default instance.
 */
public final class ScalarMessageBuilder extends ExtendableBuilder implements MessageOrBuilder {
    public ScalarMessageBuilder() {
        super(ScalarMessage.DEFAULT_INSTANCE);
    }
}
