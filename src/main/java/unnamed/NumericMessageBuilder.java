package unnamed;

/**
 * Extendable builder for NumericMessage, seeded from its registered default instance.
 */
public final class NumericMessageBuilder extends ExtendableBuilder implements MessageOrBuilder {
    public NumericMessageBuilder() {
        super(NumericMessage.DEFAULT_INSTANCE);
    }
}
