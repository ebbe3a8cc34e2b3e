package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * State kept for one schedule.
 */
@Deprecated
final class ScheduleState {
  /** Key identifying this state. */
  final String key;
  /** Reference time in milliseconds; starts one schedule frequency in the past. */
  long nextDispatchTimeMs;
  /** Schedule policy configuration. */
  public final TierScheduleConfig schedule;
  /** Accumulated value for the schedule. */
  long accumulatedMs;

  public ScheduleState(long currentTimeMs, String key, TierScheduleConfig schedule) {
    this.key = key;
    // Placed one frequency back, so a full interval has already elapsed at creation. Example: at
    // 100000 ms with 30 s the value is 70000; with no schedule it is 0.
    this.nextDispatchTimeMs =
          schedule != null ? currentTimeMs - TimeUnit.SECONDS.toMillis(
                schedule.frequencySeconds) : 0;
    this.schedule = schedule;
    this.accumulatedMs = 0;
  }
}
