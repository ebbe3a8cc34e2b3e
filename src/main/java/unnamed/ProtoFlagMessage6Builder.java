/*
 * Builds ProtoFlagMessage6 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage6Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage6Builder() {
        super(ProtoFlagMessage6.DEFAULT_INSTANCE);
    }
}
