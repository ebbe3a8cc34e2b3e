package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageStatsBuilder() {
        // Builds PageStats messages, starting from its shared default instance.
        super(PageStats.DEFAULT_INSTANCE);
    }
}
