package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FeedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FeedBuilder() {
        // Builds Header2 messages, starting from its shared default instance.
        super(Header2.DEFAULT_INSTANCE);
    }
}
