/*
 * Releases a wake lock at a target time using one scheduled task on the executor. scheduleRelease
 * records the target and schedules the task unless a live future already fires no later than that
 * time. run checks the clock and either reschedules itself for the remainder or releases the lock
 * and resets the state. Every field change happens under lock.
 */
package unnamed;

import android.os.PowerManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class WakeLockReleaser implements Runnable {
  public final Object lock = new Object();
  public final PowerManager.WakeLock wakeLock;
  public final Clock3 clock;
  private final ScheduledExecutorService executor;
  /**
   * Target release time in clock milliseconds; 0 means no release is pending.
   */
  public long scheduledTime = 0;
  /**
   * The time the current future was scheduled for, compared in scheduleRelease to decide whether
   * to reschedule.
   */
  private long scheduledFor = 0;
  public ScheduledFuture future = null;
  public long heldSince = 0;

  public WakeLockReleaser(
      PowerManager.WakeLock wakeLock, ScheduledExecutorService executor, Clock3 clock) {
    this.wakeLock = wakeLock;
    this.executor = executor;
    this.clock = clock;
  }

  @Override
  public final void run() {
    synchronized (this.lock) {
      if (this.future == null) {
        return;
      }
      long now = this.clock.now();
      long j = this.scheduledTime;
      // A zero target makes run return without releasing the lock and leaves future set. Example:
      // target 1000 reached at time 900 reschedules with a 100 ms delay.
      if (j == 0 || now < j) {
        // Release time not reached yet: run again when it is due.
        if (j != 0) {
          this.scheduledFor = j;
          this.future =
              this.executor.schedule(this, j - now, TimeUnit.MILLISECONDS);
          return;
        }
        return;
      }
      this.future = null;
      this.scheduledTime = 0;
      PowerManager.WakeLock wakeLock = this.wakeLock;
      if (wakeLock.isHeld()) {
        // An exception from release is ignored so heldSince is still reset.
        try {
          wakeLock.release();
        } catch (RuntimeException e2) {
        }
      }
      this.heldSince = 0;
    }
  }

  final void scheduleRelease(long j) {
    synchronized (this.lock) {
      this.scheduledTime = j;
      long timeMillis = this.clock.now();
      ScheduledFuture scheduledFuture = this.future;
      // Example: a future set for 5000 plus a new target of 3000 is cancelled and replaced by an
      // earlier one. A new target of 7000 keeps the old future, and when it fires at 5000, run
      // sees 7000 and reschedules itself for 2000 ms.
      if (scheduledFuture == null || scheduledFuture.isDone() || scheduledFor > j) {
        ScheduledFuture scheduledFuture2 = this.future;
        if (scheduledFuture2 != null) {
          // cancel(false) does not interrupt a run that has already started; that run still takes
          // the lock and reads the new target.
          scheduledFuture2.cancel(false);
        }
        this.scheduledFor = j;
        // Math.max turns a target already in the past into an immediate run with a delay of 0.
        this.future =
            this.executor.schedule(
                this, Math.max(0L, j - timeMillis), TimeUnit.MILLISECONDS);
      }
    }
  }
}
