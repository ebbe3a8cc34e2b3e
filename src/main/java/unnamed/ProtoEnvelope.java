package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The envelope message an EventSink sends (built by the billing client around its payload).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProtoEnvelope extends FieldlessMessage {
    public static final ProtoEnvelope DEFAULT_INSTANCE;

    static {
        final ProtoEnvelope defaultInstance = new ProtoEnvelope();
        registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProtoEnvelope() {
    }

    public static ProtoEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoEnvelope newInstance() {
        return new ProtoEnvelope();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProtoEnvelopeBuilder();
    }
}
