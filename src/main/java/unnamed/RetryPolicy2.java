/*
 * Contract each retry policy gives the controller: error count, retry decision, delay, timeout and
 * counter increment.
 */
package unnamed;

interface RetryPolicy2 {
    int getErrorCount();

    int getRetryDelayMs();

    long getRetryTimeoutMs();

    void incrementAttempt();

    boolean shouldRetry();
}
