/*
 * Reports the first ad period event of a video to the session tracker and, when transfer time has
 * accrued, logs that elapsed time as action details on the current logger. The tracker's stalled
 * flag makes the report a one-shot until something clears it. SingleVideoChangedConsumer zeroes
 * the elapsed counter on each video change, so the time logged belongs to the current video.
 */
package unnamed;

public final class AdPeriodConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public AdPeriodConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      AdPeriodEvent periodEvent = (AdPeriodEvent)event;
      LatencyActionLogger playerRef = (LatencyActionLogger)tracker.playerRef.get();
      // The narrowing cast keeps only the low 32 bits, so a count past Integer.MAX_VALUE may come
      // out zero or negative and skip the details event.
      int elapsedMs = (int)tracker.statsListener.elapsedMs.get();
      if(playerRef != null && !tracker.stalled) {
         tracker.reportEvent(periodEvent);
         // Set even when no details are logged, so later period events for the same session are
         // ignored.
         tracker.stalled = true;
         if(elapsedMs > 0) {
            ActionEventBuilder actionEventBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.createBuilder();
            ActionDetailsBuilder actionDetailsBuilder = (ActionDetailsBuilder)ActionDetails.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite must come before each direct write to a builder's instance, so that an
            // already built message is never changed.
            actionDetailsBuilder.copyOnWrite();
            ActionDetails actionDetails = (ActionDetails)actionDetailsBuilder.instance;
            int bitField0 = actionDetails.bitField0;
            bitField0 |= 64;
            actionDetails.bitField0 = bitField0;
            actionDetails.elapsedMs = elapsedMs;
            actionEventBuilder.copyOnWrite();
            ActionEvent actionEvent = (ActionEvent)actionEventBuilder.instance;
            ActionDetails builtDetails = (ActionDetails)actionDetailsBuilder.build();
            // Acts as a null check on the built details before they are attached to the event.
            builtDetails.getClass();
            actionEvent.details = builtDetails;
            bitField0 = actionEvent.bitField1;
            bitField0 |= 8;
            actionEvent.bitField1 = bitField0;
            ActionEvent event2 = (ActionEvent)actionEventBuilder.build();
            playerRef.logActionInfo(event2);
         }
      }
   }
}
