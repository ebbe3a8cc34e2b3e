/*
 * Creates a protobuf-lite builder for MetadataHolder messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MetadataHolderBuilder extends Builder implements MessageLiteOrBuilder
{
    public MetadataHolderBuilder() {
        super(MetadataHolder.DEFAULT_INSTANCE);
    }
}
