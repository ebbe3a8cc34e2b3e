package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from Envelope's default instance.
 */
public final class EnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }
}
