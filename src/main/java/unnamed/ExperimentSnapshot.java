package unnamed;

/**
 * The experiment flags a media cache reads: the flag values it holds, and whether the cache
 * feature they gate is on.
 */
public class ExperimentSnapshot {
    public final FlagValues configHolder;

    private final boolean enabled;

    public ExperimentSnapshot(FlagValues configHolder, boolean enabled) {
        this.configHolder = configHolder;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
