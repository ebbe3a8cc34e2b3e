package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Created by ExtendedConfig.dynamicMethod for ordinal 4; extends GeneratedMessageLite.ExtendableBuilder, not bdhk.
 */
public final class ExtendedConfigBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {
    public ExtendedConfigBuilder() {
        super(ExtendedConfig.DEFAULT_INSTANCE);
    }
}
