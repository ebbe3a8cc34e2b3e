package unnamed;

/**
 * The config module that the config- and flag-reading providers touch before they build their value. Only
 * its static marker is read.
 */
public final class ConfigModule {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    private ConfigModule() {
    }
}
