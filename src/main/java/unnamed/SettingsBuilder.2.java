package unnamed;

public final class SettingsBuilder extends bdhk implements bdiw {
    public SettingsBuilder() {
        // Builds Cursor3 messages, starting from its shared default instance.
        super(Cursor3.DEFAULT_INSTANCE);
    }
}
