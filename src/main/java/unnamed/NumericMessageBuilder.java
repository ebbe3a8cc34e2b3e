package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/**
 * Extendable builder for NumericMessage, seeded from its registered default instance.
 */
public final class NumericMessageBuilder extends ExtendableBuilder implements MessageOrBuilder {
    public NumericMessageBuilder() {
        super(NumericMessage.DEFAULT_INSTANCE);
    }
}
