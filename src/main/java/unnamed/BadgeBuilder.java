package unnamed;

public final class BadgeBuilder extends bdhk implements bdiw {
    public BadgeBuilder() {
        // Builds Badge messages, starting from its shared default instance.
        super(Badge.DEFAULT_INSTANCE);
    }
}
