package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DarkThemeSettings, seeded from its shared default instance.
 */
public final class DarkThemeSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DarkThemeSettingsBuilder() {
        super(DarkThemeSettings.DEFAULT_INSTANCE);
    }
}
