package unnamed;

/**
 * The module that the flag-reading providers touch before they build their value. Only its static
 * marker is read.
 */
public final class FlagProvidersModule {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    private FlagProvidersModule() {
    }
}
