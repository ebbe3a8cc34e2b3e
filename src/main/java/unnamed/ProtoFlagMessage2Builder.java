/*
 * Builds ProtoFlagMessage2 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage2Builder() {
        super(ProtoFlagMessage2.DEFAULT_INSTANCE);
    }
}
