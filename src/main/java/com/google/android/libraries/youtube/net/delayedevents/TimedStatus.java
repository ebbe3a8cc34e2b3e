package com.google.android.libraries.youtube.net.delayedevents;


/** A utility data class that wraps a status with a timestamp */
class TimedStatus {
  private boolean status;
  private long durationMs;
  private long lastDurationChangeTimestampMillis;

  public TimedStatus(boolean status, long currTimestampMillis) {
    this.status = status;
    lastDurationChangeTimestampMillis = currTimestampMillis;
  }

  /**
   * Adds to the internal {@code durationMs} the difference between the given {@code
   * currTimestampMillis} and the internal {@code lastDurationChangeTimestampMillis} if the internal
   * {@code status} is true.
   */
  public void accumulate(long currTimestampMillis) {
    if (status) {
      // Negative elapsed time counts as zero, so a clock stepping back never shrinks the total.
      durationMs += Math.max(0, currTimestampMillis - lastDurationChangeTimestampMillis);
    }
    // The mark advances even while status is false, so false periods are never counted later.
    lastDurationChangeTimestampMillis = currTimestampMillis;
  }

  /**
   * Returns the time-span, in milliseconds, accumulated while the status was true.
   */
  long getDurationMs() {
    return durationMs;
  }

  public long getTimeSinceLastChangeToDurationMs(long nowMs) {
    // Negative if nowMs is earlier than the last mark.
    return nowMs - lastDurationChangeTimestampMillis;
  }

  public boolean getStatus() {
    return status;
  }

  public void resetDurationOnLog(long now) {
    durationMs = 0L;
    this.lastDurationChangeTimestampMillis = now;
  }

  /**
   * Messages that are not StatusMessage leave the status unchanged.
   */
  public TimedStatus setStatus(BaseMessage msg) {
    if (msg instanceof StatusMessage) {
      return setStatus(((StatusMessage) msg).getStatus());
    }
    return this;
  }

  /**
   * Does not accumulate, so call accumulate first or the elapsed time is credited to the new
   * status.
   */
  public TimedStatus setStatus(boolean status) {
    this.status = status;
    return this;
  }
}
