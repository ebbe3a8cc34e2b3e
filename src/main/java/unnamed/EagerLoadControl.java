/*
 * Fixed retry policy that always says to retry, with a delay of 0 and a timeout of Long.MIN_VALUE
 * + 1; incrementAttempt keeps no count.
 */
package unnamed;

final class EagerLoadControl implements RetryPolicy2 {

    @Override
    public final int getErrorCount() {
        throw null;
    }

    @Override
    public final int getRetryDelayMs() {
        return 0;
    }

    @Override
    public final long getRetryTimeoutMs() {
        return -9223372036854775807L;
    }

    @Override
    public final void incrementAttempt() {
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }

    public EagerLoadControl() {
    }
}
