package unnamed;

/** A run of time spent in one state, active or not. The amount grows on updates. */
final class TimestampedSample {
  /**
   * Only runs with positive set count toward RateWindow.activeMs.
   */
  public final boolean positive;
  /** Duration in milliseconds covered by this sample. */
  long amount;

  public TimestampedSample(long amount, boolean positive) {
    this.positive = positive;
    this.amount = amount;
  }
}
