/*
 * Creates a protobuf-lite builder for MetadataRenderer messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MetadataRendererBuilder extends Builder implements MessageLiteOrBuilder
{
    public MetadataRendererBuilder() {
        super(MetadataRenderer.DEFAULT_INSTANCE);
    }
}
