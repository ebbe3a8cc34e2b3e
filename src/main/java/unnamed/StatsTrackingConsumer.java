/*
 * Reports a load-settings event, then the PlayerCreateEvent built from it, to the tracker, and
 * does so only while a logger is present.
 */
package unnamed;

public final class StatsTrackingConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public StatsTrackingConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      PlayerLoadSettingsEvent event1 = (PlayerLoadSettingsEvent)event;
      if((LatencyActionLogger)tracker.playerRef.get() != null) {
         tracker.reportEvent(event1);
         tracker.reportEvent(PlayerCreateEvent.create(event1));
      }
   }
}
