package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigDetails, seeded from its shared default instance.
 */
public final class ConfigDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfigDetailsBuilder() {
        super(ConfigDetails.DEFAULT_INSTANCE);
    }
}
