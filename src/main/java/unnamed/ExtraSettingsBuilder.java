package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraSettings, seeded from its shared default instance.
 */
public final class ExtraSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtraSettingsBuilder() {
        super(ExtraSettings.DEFAULT_INSTANCE);
    }
}
