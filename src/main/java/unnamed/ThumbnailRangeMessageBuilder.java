/*
 * Builder for ThumbnailRangeMessage that starts from its default instance and adds no setters of
 * its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailRangeMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ThumbnailRangeMessageBuilder() {
        super(ThumbnailRangeMessage.DEFAULT_INSTANCE);
    }
}
