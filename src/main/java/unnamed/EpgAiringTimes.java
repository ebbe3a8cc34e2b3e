/*
 * Value holder for an airing's start and end instants, built by EpgAiringConverter from the
 * extension's epoch milliseconds. Equality and hashing use both fields, so neither may be null
 * when equals or hashCode is called.
 */
package unnamed;

import j$.time.Instant;

final class EpgAiringTimes {
  public final Instant beginTime;
  public final Instant endTime;

  public EpgAiringTimes(Instant beginTime, Instant endtime) {
    this.beginTime = beginTime;
    this.endTime = endtime;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result;
    if (this == obj) {
      result = true;
    } else if (obj instanceof EpgAiringTimes) {
      // Two instances are equal only when both the start and the end match.
      result = (this.beginTime.equals(((EpgAiringTimes) obj).beginTime))
          ? this.endTime.equals(((EpgAiringTimes) obj).endTime) : false;
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes with the usual multiplier of 31.
    return this.beginTime.hashCode() * 31 + this.endTime.hashCode();
  }

  @Override
  public final String toString() {
    return "EpgAiringTimes(beginTime=" + this.beginTime + ", endTime=" + this.endTime + ")";
  }
}
