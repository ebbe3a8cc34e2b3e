/*
 * Builds ProtoFlagMessage4 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage4Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage4Builder() {
        super(ProtoFlagMessage4.DEFAULT_INSTANCE);
    }
}
