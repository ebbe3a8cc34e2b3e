package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BrowseSectionList.DEFAULT_INSTANCE.
 */
public final class BrowseSectionListBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BrowseSectionListBuilder() {
        super(BrowseSectionList.DEFAULT_INSTANCE);
    }
}
