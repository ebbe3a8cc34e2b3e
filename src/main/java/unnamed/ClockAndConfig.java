package unnamed;

/**
 * Pairs a Clock with a ThresholdConfig; neither is checked for null.
 */
public final class ClockAndConfig {
    public final Clock clock;
    public final ThresholdConfig config;

    public ClockAndConfig(Clock clock, ThresholdConfig config) 
    {
        this.clock = clock;
        this.config = config;
    }
}
