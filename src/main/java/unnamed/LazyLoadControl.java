/*
 * Fixed retry policy that never allows a retry, with a delay of Integer.MAX_VALUE and a timeout of
 * 60000 ms; incrementAttempt keeps no count.
 */
package unnamed;

final class LazyLoadControl implements RetryPolicy2 {

    @Override
    public final int getErrorCount() {
        throw null;
    }

    @Override
    public final int getRetryDelayMs() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final long getRetryTimeoutMs() {
        return 60000L;
    }

    @Override
    public final void incrementAttempt() {
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    public LazyLoadControl() {
    }
}
