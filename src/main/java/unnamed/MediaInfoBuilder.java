package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MediaInfo.DEFAULT_INSTANCE.
 */
public final class MediaInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MediaInfoBuilder() {
        super(MediaInfo.DEFAULT_INSTANCE);
    }
}
