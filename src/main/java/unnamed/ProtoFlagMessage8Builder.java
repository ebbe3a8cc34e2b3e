/*
 * Builds ProtoFlagMessage8 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage8Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage8Builder() {
        super(ProtoFlagMessage8.DEFAULT_INSTANCE);
    }
}
