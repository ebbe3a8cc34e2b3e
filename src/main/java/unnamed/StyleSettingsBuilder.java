package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from StyleSettings' shared default; unset fields read as defaults.
 */
public final class StyleSettingsBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public StyleSettingsBuilder() {
        super(StyleSettings.DEFAULT_INSTANCE);
    }
}
