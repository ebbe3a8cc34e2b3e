package unnamed;

import java.util.Deque;

/** State tracker for either a simple trigger or a rolling window. */
final class ThrottleState {
  /** Accumulation mode; in mode 2 on-time only counts while {@link #paused} is set. */
  private final int mode;
  /** If true, records the timestamp of the last activation or deactivation transition. */
  private final boolean trackLastChange;
  /** The state of the trigger condition. */
  public boolean active;
  /** Timestamp of the last recorded change. */
  public long lastChangeMs;
  /** Timestamp of the last state observation. */
  private long lastUpdateMs;
  /** Gates on-time accumulation in mode 2. */
  private boolean paused;
  /** If non-null, contains data for a rolling window to manage rate-based throttling. */
  RateWindow window;
  /** Sum of time the trigger has been observed as active. */
  private long onTimeMs;

  public ThrottleState(boolean initialState, long currentTimeMs, int mode, boolean trackLastChange) {
    this.active = initialState;
    this.mode = mode;
    this.trackLastChange = trackLastChange;
    this.lastUpdateMs = currentTimeMs;
    this.lastChangeMs = currentTimeMs;
    this.paused = false;
  }

  /** Accumulates elapsed time up to {@code currentTimeMs} and returns the total on-time. */
  final long accumulateOnTime(long currentTimeMs) {
    // A clock that moves backwards counts as no elapsed time.
    long elapsedMs = Math.max(0, currentTimeMs - this.lastUpdateMs);
    boolean wasActive = this.active;

    // Elapsed time is credited to the state held before this call, not to any new state.
    if (wasActive) {
      if (this.mode == 2) {
        if (this.paused) {
          this.onTimeMs += elapsedMs;
        }
      } else {
        this.onTimeMs += elapsedMs;
      }
    }

    if (this.window != null) {
      RateWindow window = this.window;
      window.activeMs += true != wasActive ? 0 : elapsedMs;
      // Cooldown drains only while inactive and may go below zero; setActive tests it with > 0.
      window.cooldownMs -= true != wasActive ? elapsedMs : 0L;
      window.windowTotalMs += elapsedMs;
      Deque<TimestampedSample> samples = window.samples;
      TimestampedSample last = samples.isEmpty() ? null : samples.getLast();
      // Consecutive runs in the same state are merged so the deque alternates.
      if (last != null && wasActive == last.positive) {
        last.amount += elapsedMs;
      } else {
        samples.addLast(new TimestampedSample(elapsedMs, wasActive));
      }
      // Trims the oldest time until the window fits, cutting a sample partly if needed. Example:
      // windowMs 60000, total 65000, oldest active run 8000: 5000 is removed, 3000 remains,
      // activeMs drops by 5000.
      while (window.windowTotalMs > window.windowMs) {
        TimestampedSample oldest = samples.peekFirst();
        long durationToRemove =
            Math.min(window.windowTotalMs - window.windowMs, oldest.amount);
        window.windowTotalMs -= durationToRemove;
        window.activeMs -= true != oldest.positive ? 0L : durationToRemove;
        if (oldest.amount > durationToRemove) {
          oldest.amount -= durationToRemove;
        } else {
          samples.removeFirst();
        }
      }
    }

    this.lastUpdateMs = currentTimeMs;

    return this.onTimeMs;
  }

  /** Updates the paused state and adjusts on-time accordingly. */
  final void updatePaused(boolean newPaused, long currentTimeMs) {
    // Setting paused discards time since the last update, for on-time and window alike; clearing
    // it first credits the span, because paused is still set during that call.
    if (this.mode == 2) {
      if (newPaused) {
        this.lastUpdateMs = currentTimeMs;
      } else {
        accumulateOnTime(currentTimeMs);
      }
    }
    this.paused = newPaused;
  }

  /**
   * Configures the rolling window parameters.
   *
   * @param rateLimitPercent The percentage of the window allowed for activation.
   * @param totalPeriodSeconds The duration of the rolling window.
   * @param cooldownSeconds The duration of the cooldown.
   */
  final void configure(int rateLimitPercent, int totalPeriodSeconds, int cooldownSeconds) {
    // 100 percent turns the window off. Example: 25 percent of 60 s gives a threshold of 15000 ms
    // in a 60000 ms window.
    if (rateLimitPercent != 100) {
      long windowMs = totalPeriodSeconds * 1000L;
      this.window =
          new RateWindow(
              (rateLimitPercent * windowMs) / 100,
              windowMs,
              cooldownSeconds * 1000L);
    } else {
      this.window = null;
    }
  }

  /**
   * Sets the state of the managed trigger.
   *
   * @param active If {@code true} the trigger condition was observed as active. If {@code false}
   *     either the condition was observed as inactive or if rate limiting or cooldown limiting was
   *     applied the active status will be false.
   * @param currentTimeMs The timestamp of the state observation.
   */
  final void setActive(boolean active, long currentTimeMs) {
    // Accumulates first so the window reflects time up to now under the previous state before the
    // checks.
    accumulateOnTime(currentTimeMs);
    // Without trackLastChange, lastChangeMs follows every observation, changed or not.
    if (!this.trackLastChange) {
      this.lastChangeMs = currentTimeMs;
    }
    boolean shouldBeActive = active;
    RateWindow w = this.window;
    if (w != null && active) {
      // Activation is refused during cooldown; going over the threshold (strictly) refuses it and
      // starts a new cooldown, which drains only while inactive.
      if (w.cooldownMs > 0) {
        shouldBeActive = false;
      } else if (w.activeMs > w.thresholdMs) {
        shouldBeActive = false;
        w.cooldownMs = w.cooldownDurationMs;
      }
    }
    if (this.trackLastChange && shouldBeActive != this.active) {
      this.lastChangeMs = currentTimeMs;
    }
    this.active = shouldBeActive;
  }
}
