/*
 * Single-thread scheduled executor that can be closed with try-with-resources and, while
 * TracingFlags.enabled is set, wraps each scheduled task in a DecoratedFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final class ClosableScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
  public ClosableScheduledExecutor(ThreadFactory threadFactory) {
    // One core thread, so scheduled tasks run one at a time as they become due.
    super(1, threadFactory);
  }

  @Override
  public final void close() {
    // Same close sequence as BlockingThreadPoolExecutor: shutdown, wait in one-day steps,
    // shutdownNow on the first interrupt, and the interrupt flag set again at the end.
    if ((ExecutorService) this != ForkJoinPool.commonPool() && !isTerminated()) {
      shutdown();
      boolean terminated = false;
      boolean interrupted = false;
      while (!terminated) {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException ie) {
          if (!interrupted) {
            shutdownNow();
          }
          interrupted = true;
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  protected final RunnableScheduledFuture decorateTask(
      Runnable runnable, RunnableScheduledFuture task) {
    // ScheduledThreadPoolExecutor calls decorateTask for each schedule and submit, and the flag is
    // read per task, so changing it affects only tasks scheduled afterwards.
    if (!TracingFlags.enabled) {
      return task;
    }
    return new DecoratedFuture(task);
  }

  @Override
  protected final RunnableScheduledFuture decorateTask(
      Callable callable, RunnableScheduledFuture task) {
    if (!TracingFlags.enabled) {
      return task;
    }
    return new DecoratedFuture(task);
  }
}
