/*
 * Value type pairing a playback type with a TimingSnapshot, with equality over both;
 * getLiveDuration derives a duration from the snapshot's millisecond fields and is zero for
 * anything that is not live.
 */
package unnamed;

import j$.time.Duration;

public final class UnpluggedVideoTimeEvent {
   public final PlaybackType videoSource;
   public final TimingSnapshot videoTimeEvent;

   public UnpluggedVideoTimeEvent(PlaybackType videoSource, TimingSnapshot videoTimeEvent) {
      super();
      this.videoSource = videoSource;
      this.videoTimeEvent = videoTimeEvent;
   }

   public final Duration getLiveDuration() {
      Duration duration;
      // For LIVE the result is endTimeMs plus (durationMs minus startTimeMs); e.g. endTimeMs
      // 60000, durationMs 90000 and startTimeMs 30000 give 60 s + 60 s = PT2M.
      if(this.videoSource == PlaybackType.LIVE) {
         TimingSnapshot snapshot = this.videoTimeEvent;
         Duration position = Duration.ofMillis(snapshot.endTimeMs);
         position.getClass();
         Duration currentTime = Duration.ofMillis(snapshot.durationMs);
         currentTime.getClass();
         Duration startTime = Duration.ofMillis(snapshot.startTimeMs);
         startTime.getClass();
         duration = position.plus(currentTime.minus(startTime));
         duration.getClass();
      } else {
         // Non-live sources, including a null one, yield Duration.ZERO.
         duration = Duration.ZERO;
         duration.getClass();
      }

      return duration;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof UnpluggedVideoTimeEvent) {
            UnpluggedVideoTimeEvent event = (UnpluggedVideoTimeEvent)other;
            // Playback types are compared by identity, snapshots with equals.
            if(this.videoSource != event.videoSource || !this.videoTimeEvent.equals(event.videoTimeEvent)) {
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
      // Same multiplier-31 scheme as LiveAiringTimes.
      return this.videoSource.hashCode() * 31 + this.videoTimeEvent.hashCode();
   }

   @Override
   public final String toString() {
      return "UnpluggedVideoTimeEvent(videoSource=" + this.videoSource + ", videoTimeEvent=" + this.videoTimeEvent + ')';
   }
}
