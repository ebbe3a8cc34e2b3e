package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VideoDetails.DEFAULT_INSTANCE.
 */
public final class VideoDetailsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VideoDetailsBuilder() {
        super(VideoDetails.DEFAULT_INSTANCE);
    }
}
