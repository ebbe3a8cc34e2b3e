/*
 * Callback that DependencyGatedTask calls with itself right after submitting its task.
 */
package unnamed;

public interface TaskFinishedListener {
  void onTaskFinished(Cancellable completedTask);
}
