package unnamed;

public final class SettingsBundleBuilder extends bdhk implements bdiw {
    public SettingsBundleBuilder() {
        // Reading DEFAULT_INSTANCE here runs SettingsBundle's static initializer first if needed.
        super(SettingsBundle.DEFAULT_INSTANCE);
    }
}
