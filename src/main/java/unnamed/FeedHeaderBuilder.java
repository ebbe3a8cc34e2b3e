package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FeedHeader, seeded from its shared default instance.
 */
public final class FeedHeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FeedHeaderBuilder() {
        super(FeedHeader.DEFAULT_INSTANCE);
    }
}
