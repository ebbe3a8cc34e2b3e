/*
 * Runs a DeferredCall repeatedly until the outer SettableFuture completes, rescheduling itself
 * through the DelayScheduler and publishing each pending run's future in futureRef. Any Throwable
 * fails the outer future and stops the chain.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class RepeatingTask implements Runnable {

  final SettableFuture future;
  final Runnable task;
  final AtomicReference futureRef;
  final DelayScheduler scheduler;
  final long period;

  final LinkedList delays;

  final Clock3 clock;

  public RepeatingTask(SettableFuture future, Runnable task, AtomicReference futureRef, DelayScheduler scheduler, long period, LinkedList delays, Clock3 clock) {
    this.future = future;
    this.task = task;
    this.futureRef = futureRef;
    this.scheduler = scheduler;
    this.period = period;
    this.delays = delays;
    this.clock = clock;
  }

  @Override
  public final void run() {
    try {
      SettableFuture future = this.future;

      if (!future.isDone()) {
        Runnable task = this.task;
        ((DeferredCall) task).target.invoke(((DeferredCall) task).firstArg, ((DeferredCall) task).secondArg);
        SettableFuture newFuture = SettableFuture.create();

        this.futureRef.set(newFuture);
        // The future is checked again because it can complete while the task runs; in that case no
        // next run is scheduled.
        if (!future.isDone()) {
          long period = this.period;
          LinkedList delays = this.delays;
          long now = this.clock.now();
          long nextDelay = (Long) delays.peek();
          // The head delay is consumed only while others remain, so the last one repeats: [100,
          // 300] gives 100, then 300 forever.
          if (delays.size() > 1) {
            delays.removeFirst();
          }
          // Aligns the next run to the schedule that started at the stored time
          long delay = now < period ? period + nextDelay - now : nextDelay - (now - period) % nextDelay;

          // Worked delays: with period 1000, delay 300 and now 1750, the result is 300 - 750 % 300
          // = 150, landing at 1900; with now 800 it is 1000 + 300 - 800 = 500.
          newFuture.setFuture(this.scheduler.schedule(this, delay, TimeUnit.MILLISECONDS));
        }

      }
    }catch (Throwable th) {
      this.future.setException(th);
    }
  }

  @Override
  public final String toString() {
    return this.task.toString();
  }
}
