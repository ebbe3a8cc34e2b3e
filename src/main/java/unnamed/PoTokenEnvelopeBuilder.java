/*
 * Builds PoTokenEnvelope messages, starting from the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenEnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PoTokenEnvelopeBuilder() {
        super(PoTokenEnvelope.DEFAULT_INSTANCE);
    }

    public final PoTokenEnvelopeBuilder setC(PoTokenRequest2 value) {
        // Must run before any field write so the edits land on the builder's own copy rather than
        // on the shared default instance.
        copyOnWrite();
        ((PoTokenEnvelope) instance).c = value;
        // payload case is the field number of the request
        ((PoTokenEnvelope) instance).b = 7;
        return this;
    }
}
