/*
 * Builds ProtoFlagMessage1 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage1Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage1Builder() {
        super(ProtoFlagMessage1.DEFAULT_INSTANCE);
    }
}
