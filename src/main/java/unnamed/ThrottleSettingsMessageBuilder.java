package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ThrottleSettings, starting from its default instance.
 */
public final class ThrottleSettingsMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThrottleSettingsMessageBuilder() {
        super(ThrottleSettings.DEFAULT_INSTANCE);
    }
}
