package unnamed;

/**
 * Builder seeded from StyleSettings' shared default; unset fields read as defaults.
 */
public final class StyleSettingsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public StyleSettingsBuilder() {
        super(StyleSettings.DEFAULT_INSTANCE);
    }
}
