/*
 * One run of a repeating task: after each successful run it schedules the owner's task again after
 * the fixed delay, so runs are spaced by the delay counted from the end of the previous run.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

public final class ScheduledFutureRunnable implements Runnable {
  public final DelayedFutureTask owner;
  public final Runnable task;
  public final SettableFuture future;
  public final DelegatingScheduledFuture holder;
  public final long delay;
  public final TimeUnit unit;

  public ScheduledFutureRunnable(
      DelayedFutureTask owner,
      Runnable task,
      SettableFuture future,
      DelegatingScheduledFuture holder,
      long delay,
      TimeUnit unit) {
    this.owner = owner;
    this.task = task;
    this.future = future;
    this.holder = holder;
    this.delay = delay;
    this.unit = unit;
  }

  @Override
  public final void run() {
    long newDelay = this.delay;
    DelayedFutureTask futureTask = this.owner;
    Runnable runnable = this.task;
    SettableFuture settableFuture = this.future;
    DelegatingScheduledFuture future = this.holder;
    TimeUnit timeUnit = this.unit;
    try {
      runnable.run();
      // Once the future is done, no further run is scheduled.
      if (!settableFuture.isDone()) {
        ScheduledFutureHandle newFuture =
            future.current =
                futureTask.executor.scheduler.schedule(futureTask.task, newDelay, timeUnit);
        // Completion can happen between the check above and storing the new handle; checking again
        // after the store cancels that handle so no run outlives completion.
        if (future.completion.isDone()) {
          newFuture.cancel(false);
        }
      }
    } catch (Throwable throwable) {
      // A run that throws fails the future and schedules nothing further.
      settableFuture.setException(throwable);
    }
  }
}
