/*
 * Relies on the protobuf-lite Builder base to hold, change and build GeneratedSettingsMessage
 * values; only the starting instance is chosen here.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for GeneratedSettingsMessage, seeded from its shared default instance.
 */
public final class GeneratedSettingsMessageBuilder extends GeneratedMessageLite.Builder<GeneratedSettingsMessage, GeneratedSettingsMessageBuilder> implements MessageLiteOrBuilder {

    public GeneratedSettingsMessageBuilder() {
        // Every new builder starts from the same default instance, so all its fields begin at
        // their default values.
        super(GeneratedSettingsMessage.DEFAULT_INSTANCE);
    }
}
