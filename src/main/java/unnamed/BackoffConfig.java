package unnamed;

/**
 * This config defines the parameters of an exponential backoff.
 */
public final class BackoffConfig {
    /** The amount of time to wait after the first failed retry. */
    public final long initialDelay;

    /** The upper bound on a retry delay. */
    public final long maxDelay;

    /** Whether a backoff delay is checked against the upper bound before it is handed out. */
    public final boolean canRetry;

    /**
     * Values are stored unchecked. ExponentialBackoff never returns a delay above maxDelay.
     */
    public BackoffConfig(long initialDelay, long maxDelay, boolean canRetry) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.canRetry = canRetry;
    }
}
