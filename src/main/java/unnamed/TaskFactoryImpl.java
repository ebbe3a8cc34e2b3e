/*
 * Ignores every argument except dataSource, which it wraps in a CancelableTask.
 */
package unnamed;

public final class TaskFactoryImpl implements TaskFactory {
    @Override
    public final RetryableRunnable create(TransferKey key, TransferFailureListener listener, TransferConfig config, SessionManager dataSource) {
        return new CancelableTask(dataSource);
    }
}
