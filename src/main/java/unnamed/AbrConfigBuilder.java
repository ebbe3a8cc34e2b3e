package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AbrConfig.DEFAULT_INSTANCE.
 */
public final class AbrConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AbrConfigBuilder() {
        super(AbrConfig.DEFAULT_INSTANCE);
    }
}
