package unnamed;

/**
 * Where a throttled streamz logger sends its metric log tasks (its throttler). record hands a task
 * on to execute, which runs it now or after the throttle delay.
 */
public interface MetricsStream {
  void execute(Runnable runnable);

  default void record(Runnable task) {
    execute(task);
  }
}
