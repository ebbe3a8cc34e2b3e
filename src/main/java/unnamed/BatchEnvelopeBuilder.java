package unnamed;

public final class BatchEnvelopeBuilder extends bdhk implements bdiw {
    public BatchEnvelopeBuilder() {
        // Starts from the shared BatchEnvelope default instance, passed to the superclass.
        super(BatchEnvelope.DEFAULT_INSTANCE);
    }
}
