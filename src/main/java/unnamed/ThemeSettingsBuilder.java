package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ThemeSettings, seeded from its shared default instance.
 */
public final class ThemeSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ThemeSettingsBuilder() {
        super(ThemeSettings.DEFAULT_INSTANCE);
    }
}
