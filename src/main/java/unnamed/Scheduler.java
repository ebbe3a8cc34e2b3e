package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a task to run repeatedly on an executor: first after the initial delay, then once per
 * period. The callers pass their clock along; the executor's own fixed-rate timing is used.
 */
public final class Scheduler {
  private Scheduler() {
  }

  /** Runs task after initialDelay, then every period; the returned future cancels the repetition. */
  public static ListenableFuture scheduleRepeating(Runnable task, long initialDelay, long period,
      TimeUnit unit, Object clock, ScheduledExecutorService executor) {
    return MoreExecutors.listeningDecorator(executor)
        .scheduleAtFixedRate(task, initialDelay, period, unit);
  }
}
