package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HeaderConfig.DEFAULT_INSTANCE.
 */
public final class HeaderConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HeaderConfigBuilder() {
        super(HeaderConfig.DEFAULT_INSTANCE);
    }
}
