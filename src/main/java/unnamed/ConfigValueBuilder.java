package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ConfigValue.DEFAULT_INSTANCE.
 */
public final class ConfigValueBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ConfigValueBuilder() {
        super(ConfigValue.DEFAULT_INSTANCE);
    }
}
