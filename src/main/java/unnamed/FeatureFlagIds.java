package unnamed;

/**
 * Ids read alongside feature flags. The value of INIT_MARKER appears nowhere, so it reads the
 * int default.
 */
public final class FeatureFlagIds {
    public static int INIT_MARKER;

    private FeatureFlagIds() {
    }
}
