/*
 * Starts a SessionManager's work at lowered thread priority unless runWithAttempt has already
 * cancelled it.
 */
package unnamed;

public final class CancelableTask implements RetryableRunnable {
    private final Object lock = new Object();
    private boolean cancelled = false;
    private final SessionManager worker;

    public CancelableTask(SessionManager dataSource) {
        this.worker = dataSource;
    }

    @Override
    public final void runWithAttempt(int attempt) {
        // Any argument cancels, and the flag is never cleared. If run already holds the lock, this
        // waits until start() returns, so it cannot stop a start that is in progress.
        synchronized (this.lock) {
            this.cancelled = true;
        }
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        synchronized (this.lock) {
            if (!this.cancelled) {
                this.worker.start();
            }
        }
    }
}
