package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigExtra, seeded from its shared default instance.
 */
public final class ConfigExtraBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfigExtraBuilder() {
        super(ConfigExtra.DEFAULT_INSTANCE);
    }
}
