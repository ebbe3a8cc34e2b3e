package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends bdhm implements MessageLiteOrBuilder{

    /**
     * Starts from ConfigMessage's shared default instance.
     */
    public ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
