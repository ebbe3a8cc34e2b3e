package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ErrorLoggingConfig; all starting state comes from its default instance.
 */
public final class ErrorLoggingConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ErrorLoggingConfigBuilder() {
        super(ErrorLoggingConfig.defaultInstance);
    }
}
