package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigPart, seeded from its shared default instance.
 */
public final class ConfigPartBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ConfigPartBuilder() {
        super(ConfigPart.DEFAULT_INSTANCE);
    }
}
