package unnamed;

/**
 * Told when a ResettableTimeout fires; the argument is the timeout's result code (1 or 2, see
 * DelayedTaskRunnable).
 */
public interface TimeoutCallback {
    void onTimeout(int result);
}
