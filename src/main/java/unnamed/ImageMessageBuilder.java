package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ImageMessage.DEFAULT_INSTANCE.
 */
public final class ImageMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ImageMessageBuilder() {
        super(ImageMessage.DEFAULT_INSTANCE);
    }
}
