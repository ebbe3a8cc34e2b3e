package unnamed;

/**
 * The holder of the config reference checks that the flag-reading providers run on a FlagBuffer.
 * Only its static marker is read, before each check.
 */
public final class ConfigReferences {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    private ConfigReferences() {
    }
}
