/*
 * Accepts a RetryableRunnable through its single schedule method.
 */
package unnamed;

public interface RunnableScheduler {

  void schedule(RetryableRunnable runnable);
}
