package unnamed;

public final class SettingsBuilder2 extends bdhk implements MessageLiteOrBuilder {
    public SettingsBuilder2() {
        // New builders start from the shared ServiceSettings default instance.
        super(ServiceSettings.DEFAULT_INSTANCE);
    }
}
