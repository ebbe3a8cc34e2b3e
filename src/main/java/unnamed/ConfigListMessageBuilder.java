/*
 * Builder for ConfigListMessage, passing its DEFAULT_INSTANCE to the superclass as the starting
 * message to edit.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigListMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigListMessageBuilder() {
        super(ConfigListMessage.DEFAULT_INSTANCE);
    }
}
