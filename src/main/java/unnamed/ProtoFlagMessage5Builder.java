/*
 * Builds ProtoFlagMessage5 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage5Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage5Builder() {
        super(ProtoFlagMessage5.DEFAULT_INSTANCE);
    }
}
