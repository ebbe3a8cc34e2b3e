package unnamed;

/**
 * Builder for SettingsMessage2, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class SettingsMessageBuilder extends bdhk
        implements bdiw {
    public SettingsMessageBuilder() {
        super(SettingsMessage2.DEFAULT_INSTANCE);
    }
}
