package unnamed;

/**
 * Created by Settings.dynamicMethod for ordinal 4; starts from Settings' default instance.
 */
public final class SettingsBuilder extends bdhk
        implements bdiw {
    public SettingsBuilder() {
        super(Settings.DEFAULT_INSTANCE);
    }
}
