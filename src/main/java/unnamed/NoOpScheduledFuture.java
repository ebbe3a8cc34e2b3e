/*
 * Future for tasks that never run. It reports done and not cancelled, refuses cancellation,
 * returns null without blocking, has zero delay and compares equal to any other delayed value.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class NoOpScheduledFuture implements ScheduledFuture {
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public Object get() {
    return null;
  }

  @Override
  public Object get(long timeout, TimeUnit unit) {
    return null;
  }

  @Override
  public long getDelay(TimeUnit unit) {
    return 0;
  }

  @Override
  public int compareTo(Object o) {
    return 0;
  }
}
