/*
 * Single cancellation hook that DependencyGatedTask implements and passes to TaskFinishedListener.
 */
package unnamed;

public interface Cancellable {
  void cancel();
}
