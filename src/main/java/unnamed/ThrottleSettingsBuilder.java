package unnamed;

public final class ThrottleSettingsBuilder extends bdhk implements bdiw {
    public ThrottleSettingsBuilder() {
        // Despite its name, this builder starts from EmptyMessage2's default instance.
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }
}
