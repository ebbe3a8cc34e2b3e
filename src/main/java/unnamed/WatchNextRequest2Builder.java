package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from WatchNextRequest2.DEFAULT_INSTANCE.
 */
public final class WatchNextRequest2Builder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public WatchNextRequest2Builder() {
        super(WatchNextRequest2.DEFAULT_INSTANCE);
    }
}
