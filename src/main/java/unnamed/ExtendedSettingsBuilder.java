package unnamed;

public final class ExtendedSettingsBuilder extends bdhk implements bdiw {
    public ExtendedSettingsBuilder() {
        // Reading DEFAULT_INSTANCE here runs ExtendedSettings' static initializer first if needed.
        super(ExtendedSettings.DEFAULT_INSTANCE);
    }
}
