// Stand-in for the Play services pending result: the result of an API call that has been queued
// and may still be waiting for its answer. Cancelling it (e) drops the pending call; ResultCleanup
// does so when the future handed to the caller is cancelled.
package unnamed;

public abstract class PendingApiResult {
    /** Cancels the pending call. */
    public abstract void e();
}
