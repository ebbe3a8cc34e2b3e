package unnamed;

/**
 * Pairs a TimeSource with a ThresholdConfig; neither is checked for null.
 */
public final class ClockAndConfig {
    public final TimeSource clock;
    public final ThresholdConfig config;

    public ClockAndConfig(TimeSource clock, ThresholdConfig config) 
    {
        this.clock = clock;
        this.config = config;
    }
}
