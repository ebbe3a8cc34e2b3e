package unnamed;

/**
 * Builder for BadgeInfo, started from the shared BadgeInfo.DEFAULT_INSTANCE.
 */
public final class BadgeInfoBuilder extends bdhk implements bdiw {
    public BadgeInfoBuilder() {
        super(BadgeInfo.DEFAULT_INSTANCE);
    }
}
