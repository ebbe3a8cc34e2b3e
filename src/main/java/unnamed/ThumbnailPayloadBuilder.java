/*
 * Creates a protobuf-lite builder for ThumbnailPayload messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ThumbnailPayloadBuilder extends Builder implements MessageLiteOrBuilder {
    public ThumbnailPayloadBuilder() {
        super(ThumbnailPayload.DEFAULT_INSTANCE);
    }
}
