/*
 * Retry policy that counts attempts and grows a timeout by a multiplier on each attempt, stopping
 * once the count passes a maximum.
 */
package unnamed;

import j$.time.Duration;

public final class DefaultRetryPolicy implements RequestRetryPolicy {
    private final float backoffMultiplier;
    private int currentTimeout;
    private int retryCount = 0;
    private final int maxRetries;
    private final int maxTimeoutMs;

    /**
     * Defaults are a 2500 ms timeout, one retry and a multiplier of 1.0, so each attempt doubles
     * the timeout.
     */
    public DefaultRetryPolicy() {
        this.currentTimeout = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0f;
        this.maxTimeoutMs = 60000;
    }

    @Override
    public final void markDone() {
    }

    /**
     * On a default policy the first call sets the count to 1 and the timeout from 2500 to 5000,
     * then returns because 1 is not above 1; the second call reaches 2 and 10000 and rethrows the
     * failure.
     */
    @Override
    public final void retry(TrafficException requestFailure) {
        int attempt = this.retryCount + 1;
        this.retryCount = attempt;
        int timeout = this.currentTimeout;
        // Int arithmetic that truncates the product; with a multiplier of 1.5, a 2500 ms timeout
        // becomes 2500 + 3750 = 6250.
        this.currentTimeout = timeout + (int) (timeout * this.backoffMultiplier);
        if (attempt > this.maxRetries) {
            throw sneakyThrow(requestFailure);
        }
    }

    /**
     * Advances the same count and timeout as retry, so calling both for one failure counts it
     * twice. On a default policy the first call returns 5000 ms and the second returns null, which
     * stops retries.
     */
    @Override
    public final Duration getRetryDelay(TrafficException requestFailure) {
        int attempt = this.retryCount + 1;
        this.retryCount = attempt;
        int timeout = this.currentTimeout;
        int nextTimeout = timeout + (int) (timeout * this.backoffMultiplier);
        this.currentTimeout = nextTimeout;
        if (attempt > this.maxRetries) {
            return null;
        }
        return Duration.ofMillis(nextTimeout);
    }

    @Override
    public final int getCurrentRetryCount() {
        return this.maxTimeoutMs;
    }

    @Override
    public final int getCurrentTimeout() {
        return this.retryCount;
    }

    /**
     * Zero retries and a zero multiplier: the first retry rethrows, the first getRetryDelay
     * returns null, and the timeout stays at initialTimeoutMs.
     */
    public DefaultRetryPolicy(int initialTimeoutMs) {
        this.currentTimeout = initialTimeoutMs;
        this.maxRetries = 0;
        this.backoffMultiplier = 0.0f;
        this.maxTimeoutMs = 60000;
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxTimeoutMs) {
        this.currentTimeout = initialTimeoutMs;
        this.maxRetries = 0;
        this.backoffMultiplier = 0.0f;
        this.maxTimeoutMs = maxTimeoutMs;
    }

    // Rethrows the failure without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
