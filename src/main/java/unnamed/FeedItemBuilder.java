package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FeedItem, seeded from its shared default instance.
 */
public final class FeedItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FeedItemBuilder() {
        super(FeedItem.DEFAULT_INSTANCE);
    }
}
