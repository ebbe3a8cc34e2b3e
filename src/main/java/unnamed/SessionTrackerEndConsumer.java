/*
 * Clears the shared tracker's flags when playback ends; the event is only type-checked by the
 * cast.
 */
package unnamed;

public final class SessionTrackerEndConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public SessionTrackerEndConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object obj) {
      PlaybackEndEvent endEvent = (PlaybackEndEvent) obj;
      this.tracker.resetFlags();
   }
}
