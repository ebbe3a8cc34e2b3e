/*
 * Base for retry policies that share a StreamingRetryController and its IntPair2 error counts;
 * subclasses supply getErrorCount, the first error retries after 0 ms, and error n above 1 waits
 * for the controller's backoff at step n - 1.
 */
package unnamed;

abstract class AbstractRetryPolicy implements RetryPolicy2 {
    final StreamingRetryController owner;
    final IntPair2 state;

    public AbstractRetryPolicy(StreamingRetryController controller, IntPair2 intPair2) {
        this.owner = controller;
        this.state = intPair2;
    }

    @Override
    public final int getRetryDelayMs() {
        int i = getErrorCount();
        if (i == 1) {
            return 0;
        }
        return this.owner.backoff.computeDelay(i - 1);
    }

    @Override
    public final long getRetryTimeoutMs() {
        // Long.MIN_VALUE + 1 marks the timeout as unset, so getFallbackOption in the controller
        // returns null for these policies.
        return -9223372036854775807L;
    }

    @Override
    public boolean shouldRetry() {
        throw null;
    }
}
