/*
 * Holds a holder, level and count that can be restored to their starting values, both at once and
 * again after a delay. scheduleReset restores this object's own initial values immediately and,
 * when delayMinutes is positive, schedules resetIfCurrent on the given executor. That delayed
 * reset restores the root's initial values instead, and acts only if no later scheduleReset has
 * replaced its time stamp. Both paths synchronize on this object, so a reset never interleaves
 * with another.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BackoffState implements TierSchedule {
  public static final int NO_DELAY;
  /**
   * Thirty days in minutes, 43200; every delay is clamped to lie between -1 and this value.
   */
  private static final long MAX_DELAY = TimeUnit.DAYS.toMinutes(30);

  public final BackoffState root;
  public final ScheduleOptions initialHolder;
  private final int initialLevel;
  private final int initialCount;
  public final long delayMinutes;
  public ScheduleOptions currentHolder;
  public int currentLevel;
  public int currentCount;

  private ScheduledFuture pendingTask;
  private volatile long scheduledTime;

  public BackoffState(ScheduleOptions holder, BackoffState root, int level, int count, long delayMinutes) {
    // A null root makes this object its own root, so resetIfCurrent then restores this object's
    // own initial values.
    this.root = root == null ? this : root;
    this.currentHolder = holder;
    this.initialHolder = holder;
    this.currentLevel = level;
    this.initialLevel = level;
    this.currentCount = count;
    this.initialCount = count;
    this.delayMinutes = Math.max(-1L, Math.min(delayMinutes, MAX_DELAY));
  }

  public final BackoffState scheduleReset(ScheduledExecutorService executor, long time) {
    long effectiveDelay = Math.max(-1L, Math.min(delayMinutes, MAX_DELAY));
    synchronized (this) {
      currentHolder = initialHolder;
      currentLevel = initialLevel;
      currentCount = initialCount;
      // A zero or negative delay performs only the immediate restore and leaves any earlier
      // pending task scheduled.
      if (effectiveDelay > 0) {
        scheduledTime = time;
        ScheduledFuture future = pendingTask;
        if (future != null) {
          // cancel(false) does not interrupt a task that is already running; the time check in
          // resetIfCurrent covers that case.
          future.cancel(false);
        }
        pendingTask = executor.schedule(() -> resetIfCurrent(time), effectiveDelay, TimeUnit.MINUTES);
      }
    }
    return this;
  }

  final void resetIfCurrent(long time) {
    synchronized (this) {
      // A superseded task finds a newer scheduledTime and does nothing; for example, calls with
      // times 100 and then 200 leave only the 200 task able to reset.
      if (time == scheduledTime) {
        pendingTask = null;
        scheduledTime = 0;
        BackoffState rootState = this.root;
        this.currentLevel = rootState.initialLevel;
        this.currentCount = rootState.initialCount;
        this.currentHolder = rootState.initialHolder;
      }
    }
  }

  static {
    NO_DELAY = 0;
  }
}
