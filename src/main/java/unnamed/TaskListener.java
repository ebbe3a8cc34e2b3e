/*
 * Task event callbacks; InstrumentedScheduledExecutor calls onTaskStarted and onTaskFailed.
 */
package unnamed;

public interface TaskListener {
    void onError(Throwable t);
    void onTaskComplete();
    void onTaskFailed(Throwable t);
    void onTaskStarted();
    void onTaskCancelled();
}
