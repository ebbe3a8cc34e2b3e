package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BrowseContents.DEFAULT_INSTANCE.
 */
public final class BrowseContentsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BrowseContentsBuilder() {
        super(BrowseContents.DEFAULT_INSTANCE);
    }
}
