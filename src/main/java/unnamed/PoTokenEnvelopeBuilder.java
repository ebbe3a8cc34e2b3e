package unnamed;

public final class PoTokenEnvelopeBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * PoTokenFactory uses this builder to wrap its request; it starts from DEFAULT_INSTANCE.
     */
    public PoTokenEnvelopeBuilder() {
        super(PoTokenEnvelope.DEFAULT_INSTANCE);
    }
}
