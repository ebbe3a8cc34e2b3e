package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PoTokenConfig.DEFAULT_INSTANCE.
 */
public final class PoTokenConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PoTokenConfigBuilder() {
        super(PoTokenConfig.DEFAULT_INSTANCE);
    }
}
