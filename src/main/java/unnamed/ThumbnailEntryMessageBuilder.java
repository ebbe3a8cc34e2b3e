package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ThumbnailEntryMessage.DEFAULT_INSTANCE.
 */
public final class ThumbnailEntryMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ThumbnailEntryMessageBuilder() {
        super(ThumbnailEntryMessage.DEFAULT_INSTANCE);
    }
}
