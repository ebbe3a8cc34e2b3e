package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StreamingConfig.DEFAULT_INSTANCE.
 */
public final class StreamingConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StreamingConfigBuilder() {
        super(StreamingConfig.DEFAULT_INSTANCE);
    }
}
