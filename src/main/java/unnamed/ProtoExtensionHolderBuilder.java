/*
 * Builds IndexPairExtensionMessage messages, giving the protobuf-lite base builder that message's
 * default instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoExtensionHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoExtensionHolderBuilder() {
        super(IndexPairExtensionMessage.DEFAULT_INSTANCE);
    }
}
