/*
 * Stores the latest CpnTimestampEvent on the shared tracker, replacing any earlier one;
 * BaselineLogConsumer reads that value and clears it.
 */
package unnamed;

public final class CpnTimestampConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public CpnTimestampConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      CpnTimestampEvent event1 = (CpnTimestampEvent)event;
      tracker.sessionState = event1;
   }
}
