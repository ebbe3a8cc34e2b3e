package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ProtoEnvelope.DEFAULT_INSTANCE.
 */
public final class ProtoEnvelopeBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ProtoEnvelopeBuilder() {
        super(ProtoEnvelope.DEFAULT_INSTANCE);
    }
}
