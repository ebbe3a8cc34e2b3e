package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VideoEntityRequestMessage.DEFAULT_INSTANCE.
 */
public final class VideoEntityRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public VideoEntityRequestBuilder() {
        super(VideoEntityRequestMessage.DEFAULT_INSTANCE);
    }
}
