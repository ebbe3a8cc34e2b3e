package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Settings3, seeded from its shared default instance.
 */
public final class SettingsBuilderBase extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SettingsBuilderBase() {
        super(Settings3.DEFAULT_INSTANCE);
    }
}
