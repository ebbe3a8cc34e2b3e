package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ExponentialBackoffConfig default instance.
 */
public final class ExponentialBackoffConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public ExponentialBackoffConfigBuilder() {
        super(ExponentialBackoffConfig.defaultInstance);
    }
}
