/*
 * Contract for a request's timeout, retry count and per-error delay, plus the retry and completion
 * calls.
 */
package unnamed;

import j$.time.Duration;

public interface RequestRetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    Duration getRetryDelay(TrafficException error);

    void retry(TrafficException error);

    void markDone();

}
