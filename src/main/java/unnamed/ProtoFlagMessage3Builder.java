/*
 * Builds ProtoFlagMessage3 messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagMessage3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoFlagMessage3Builder() {
        super(ProtoFlagMessage3.DEFAULT_INSTANCE);
    }
}
