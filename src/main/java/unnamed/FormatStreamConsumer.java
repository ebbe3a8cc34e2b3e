/*
 * Logs the itag of a newly chosen stream format as action details on the session's current logger.
 * The event's primary format wins, and its fallback is used only when the primary is null. Nothing
 * is logged when both are null or no logger is present.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatStreamConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public FormatStreamConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      FormatChangedEvent event1 = (FormatChangedEvent)event;
      FormatStreamModel format = event1.format;
      if(format == null) {
         format = event1.fallbackFormat;
      }

      LatencyActionLogger logger = (LatencyActionLogger)this.tracker.playerRef.get();
      if(format != null && logger != null) {
         ActionEventBuilder actionEventBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.createBuilder();
         ActionDetailsBuilder actionDetailsBuilder = (ActionDetailsBuilder)ActionDetails.DEFAULT_INSTANCE.createBuilder();
         // The itag is copied from the format's proto, and bit 1 of the details' bitField0 is set
         // alongside it.
         int itag = format.proto.itag;
         actionDetailsBuilder.copyOnWrite();
         ActionDetails actionDetails = (ActionDetails)actionDetailsBuilder.instance;
         int bitField0 = actionDetails.bitField0;
         bitField0 |= 1;
         actionDetails.bitField0 = bitField0;
         actionDetails.itag = itag;
         actionEventBuilder.copyOnWrite();
         ActionEvent actionEvent = (ActionEvent)actionEventBuilder.instance;
         ActionDetails builtDetails = (ActionDetails)actionDetailsBuilder.build();
         // Null check on the built details before they are attached to the event.
         builtDetails.getClass();
         actionEvent.details = builtDetails;
         // bitField1 is read fresh from the event and the local is only scratch, so the details'
         // bits are not carried over.
         bitField0 = actionEvent.bitField1;
         bitField0 |= 8;
         actionEvent.bitField1 = bitField0;
         ActionEvent actionEvent1 = (ActionEvent)actionEventBuilder.build();
         logger.logActionInfo(actionEvent1);
      }
   }
}
