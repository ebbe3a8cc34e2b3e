package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ImageCandidates.DEFAULT_INSTANCE.
 */
public final class ImageCandidatesBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ImageCandidatesBuilder() {
        super(ImageCandidates.DEFAULT_INSTANCE);
    }
}
