package unnamed;

public final class ConfigBuilder3 extends bdhk implements bdiw {
    public ConfigBuilder3() {
        // Builds Profile2 messages, starting from its shared default instance.
        super(Profile2.DEFAULT_INSTANCE);
    }
}
