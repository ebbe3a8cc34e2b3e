/*
 * Immutable pair of Durations giving a live airing's start and end time, with value equality over
 * both fields; EMPTY, with both set to zero, stands for no known airing times.
 */
package unnamed;

import j$.time.Duration;

import java.util.Objects;

public final class LiveAiringTimes {
   /**
    * Shared zero/zero instance that the mapper returns when a response has no end screen and that
    * the controller starts from and resets to.
    */
   public static final LiveAiringTimes EMPTY;
   public final Duration startUtcTime;
   public final Duration endUtcTime;

   static {
      Duration startTime = Duration.ZERO;
      Duration endTime = Duration.ZERO;
      EMPTY = new LiveAiringTimes(Objects.requireNonNull(startTime), Objects.requireNonNull(endTime));
   }

   public LiveAiringTimes(Duration startUtcTime, Duration endUtcTime) {
      super();
      this.startUtcTime = startUtcTime;
      this.endUtcTime = endUtcTime;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof LiveAiringTimes) {
            LiveAiringTimes times = (LiveAiringTimes)other;
            if(!this.startUtcTime.equals(times.startUtcTime) || !this.endUtcTime.equals(times.endUtcTime)) {
               return false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines both hashes with the multiplier 31, so two instances equal under equals get the
      // same hash.
      return this.startUtcTime.hashCode() * 31 + this.endUtcTime.hashCode();
   }

   @Override
   public final String toString() {
      return "LiveAiringTimes(startUtcTime=" + this.startUtcTime + ", endUtcTime=" + this.endUtcTime + ')';
   }
}
