package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ImageDetails.DEFAULT_INSTANCE.
 */
public final class ImageDetailsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ImageDetailsBuilder() {
        super(ImageDetails.DEFAULT_INSTANCE);
    }
}
