package unnamed;

/**
 * Builder for IconInfo, started from the shared IconInfo.DEFAULT_INSTANCE.
 */
public final class IconInfoBuilder extends bdhk implements bdiw {
    public IconInfoBuilder() {
        super(IconInfo.DEFAULT_INSTANCE);
    }
}
