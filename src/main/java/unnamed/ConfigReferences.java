package unnamed;

/**
 * Only its static marker is read: StartableProvider reads it before each of its config reference
 * checks.
 */
public final class ConfigReferences {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    private ConfigReferences() {
    }
}
