package unnamed;

/** Implements an exponential backoff starting at the initial delay. */
public final class ExponentialBackoff {
    public final BackoffConfig backoffConfig;
    public int attemptCount;

    public ExponentialBackoff(BackoffConfig config) {
        this.backoffConfig = config;
        this.attemptCount = 0;
    }

    /**
     * Always true when canRetry is false. Otherwise true while the next delay, (2^(n+1) - 1) *
     * initialDelay, is at most maxDelay.
     */
    private boolean canBackoff() {
        BackoffConfig config = this.backoffConfig;
        return !config.canRetry
                || (((long) Math.pow(2, this.attemptCount + 1)) - 1) * config.initialDelay
                <= config.maxDelay;
    }

    public final long nextBackoffMillis() {
        if (!this.canBackoff()) {
            DogfoodAsserts.assertIllegalArgument("Method can only be called if caller can still retry.", new Object[0]);
        }
        BackoffConfig config = this.backoffConfig;
        // With initialDelay 100, attempts 0, 1 and 2 give 100, 300 and 700, each capped at
        // maxDelay.
        long currentDelay = (((long) Math.pow(2, this.attemptCount + 1)) - 1) * config.initialDelay;
        this.attemptCount++;
        return Math.min(currentDelay, config.maxDelay);
    }

    /**
     * The delay for the next attempt, as nextBackoffMillis gives it: each call moves on one attempt,
     * until the attempt count is reset.
     */
    public final long getDelay() {
        return nextBackoffMillis();
    }
}
