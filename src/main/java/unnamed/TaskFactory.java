/*
 * Creates the runnable that performs one transfer from its key, listener, config and session.
 */
package unnamed;

public interface TaskFactory {
    RetryableRunnable create(TransferKey key, TransferFailureListener listener, TransferConfig config, SessionManager dataSource);
}
