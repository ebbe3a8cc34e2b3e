/*
 * Builds ProtoListContainer messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoListContainerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoListContainerBuilder() {
        super(ProtoListContainer.DEFAULT_INSTANCE);
    }
}
