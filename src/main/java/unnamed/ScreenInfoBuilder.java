package unnamed;

/**
 * Builder for ScreenInfo, started from the shared ScreenInfo.DEFAULT_INSTANCE.
 */
public final class ScreenInfoBuilder extends bdhk implements bdiw {
    public ScreenInfoBuilder() {
        super(ScreenInfo.DEFAULT_INSTANCE);
    }
}
