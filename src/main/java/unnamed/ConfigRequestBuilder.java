package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the config request message, ConfigRequestProto.
 */
public final class ConfigRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ConfigRequestBuilder() {
        super(ConfigRequestProto.DEFAULT_INSTANCE);
    }
}
