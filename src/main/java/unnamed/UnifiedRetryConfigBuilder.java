package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from UnifiedRetryConfig.DEFAULT_INSTANCE.
 */
public final class UnifiedRetryConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public UnifiedRetryConfigBuilder() {
        super(UnifiedRetryConfig.DEFAULT_INSTANCE);
    }
}
