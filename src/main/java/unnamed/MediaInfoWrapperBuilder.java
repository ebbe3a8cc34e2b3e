package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MediaInfoWrapper.DEFAULT_INSTANCE.
 */
public final class MediaInfoWrapperBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MediaInfoWrapperBuilder() {
        super(MediaInfoWrapper.DEFAULT_INSTANCE);
    }
}
