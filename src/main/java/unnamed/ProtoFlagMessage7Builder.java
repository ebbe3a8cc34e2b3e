/*
 * Builds ProtoFlagMessage7 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage7Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage7Builder() {
        super(ProtoFlagMessage7.DEFAULT_INSTANCE);
    }
}
