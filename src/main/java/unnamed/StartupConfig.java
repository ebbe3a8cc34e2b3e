package unnamed;

/**
 * The values StartupController compares, entry by entry, with the three values stored from the
 * previous start (a missing third entry counts as 0) to choose the startup mode.
 */
public final class StartupConfig {
    public final int[] values;

    public StartupConfig(int[] values) {
        this.values = values;
    }
}
