package unnamed;

/**
 * Builder that starts from Envelope's default instance.
 */
public final class EnvelopeBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }
}
