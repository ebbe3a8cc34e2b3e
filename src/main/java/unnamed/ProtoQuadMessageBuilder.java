/*
 * Builds ProtoQuadMessage messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoQuadMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoQuadMessageBuilder() {
        super(ProtoQuadMessage.DEFAULT_INSTANCE);
    }
}
