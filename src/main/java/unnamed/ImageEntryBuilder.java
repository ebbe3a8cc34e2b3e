package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ImageEntry.DEFAULT_INSTANCE.
 */
public final class ImageEntryBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ImageEntryBuilder() {
        super(ImageEntry.DEFAULT_INSTANCE);
    }
}
