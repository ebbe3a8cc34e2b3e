/*
 * Creates a protobuf-lite builder for ThumbnailRenderer messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ThumbnailRendererBuilder extends Builder implements MessageLiteOrBuilder {
    public ThumbnailRendererBuilder() {
        super(ThumbnailRenderer.DEFAULT_INSTANCE);
    }
}
