package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for VideoAdRenderer, seeded from its shared default instance.
 */
public final class VideoAdRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public VideoAdRendererBuilder() {
        super(VideoAdRenderer.defaultInstance);
    }
}
