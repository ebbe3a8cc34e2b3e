package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Rolling-window rate limiting state. */
final class RateWindow {
  /** Active time within the rolling window. */
  public long activeMs;
  /** Duration of the rolling window. */
  public final long windowMs;
  /** Maximum allowed active time within the rolling window. */
  public final long thresholdMs;
  /** Duration of the cooldown period following excess. */
  public final long cooldownDurationMs;

  // --- State managed by accumulateOnTime ---
  /** Total time covered by the samples within the rolling window. */
  public long windowTotalMs;
  /** Time remaining in the cooldown period. */
  public long cooldownMs;
  /** A history of time chunks used to inform rolling window calculations. */
  public final Deque samples;

  /**
   * accumulateOnTime keeps windowTotalMs equal to the sum of sample amounts and no larger than
   * windowMs, and activeMs equal to the sum of positive samples; both start at 0 with an empty
   * deque.
   */
  public RateWindow(long thresholdMs, long windowMs, long cooldownDurationMs) {
    this.thresholdMs = thresholdMs;
    this.windowMs = windowMs;
    this.cooldownDurationMs = cooldownDurationMs;
    this.samples = new ArrayDeque<TimestampedSample>();
  }
}
