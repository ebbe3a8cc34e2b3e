/*
 * Request callback that copies the owning PlaybackReasonObserver's state into a heartbeat request
 * when it is built. A nonzero state code becomes the PlaybackTiming state, and a stored
 * TimingSnapshot becomes a start and end time span. The second step builds on whatever timing the
 * first step wrote, so both values end up in one message. onRequestComplete does nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

final class TimingRequestCallback implements HeartbeatRequestCallbacks {
   final PlaybackReasonObserver state;

   public TimingRequestCallback(PlaybackReasonObserver state) {
      this.state = state;
   }

   @Override
   public final void onRequestBuilt(PlayerHeartbeatRequest service, HeartbeatRequestBuilder builder) {
      PlaybackReasonObserver observer = this.state;
      if (observer.reasonCode != 0) {
         PlaybackTimingBuilder timingBuilder = (PlaybackTimingBuilder) PlaybackTiming.DEFAULT_INSTANCE.createBuilder();
         // The category is stored minus one; for example, a category of 3 is written as 2.
         int category = PlaybackStateNames.toStateCategory(observer.reasonCode);
         timingBuilder.copyOnWrite();
         PlaybackTiming timing = (PlaybackTiming) timingBuilder.instance;
         timing.state = category - 1;
         // Sets the presence bit for the state field, which generated message code uses to track
         // optional fields.
         timing.bits |= 1;
         PlaybackTiming builtTiming = (PlaybackTiming) timingBuilder.build();
         builder.copyOnWrite();
         HeartbeatRequestProto request = (HeartbeatRequestProto) builder.instance;
         Request defaultRequest = Request.DEFAULT_INSTANCE;
         builtTiming.getClass();
         request.timing = builtTiming;
         // Bit 0x80 marks the request's timing field as present.
         request.bits |= 0x80;
      }
      TimingSnapshot snapshot = observer.latestTiming;
      if (snapshot != null) {
         GeneratedMessageLite currentTiming = ((HeartbeatRequestProto) builder.instance).timing;
         // Starts from any timing already on the request, so the state written above survives
         // alongside the new range.
         PlaybackTimingBuilder timingBuilder = (PlaybackTimingBuilder) (currentTiming == null ? PlaybackTiming.DEFAULT_INSTANCE : currentTiming).toBuilder();
         TimeSpanBuilder spanBuilder = (TimeSpanBuilder) TimeSpan.DEFAULT_INSTANCE.createBuilder();
         spanBuilder.copyOnWrite();
         TimeSpan span = (TimeSpan) spanBuilder.instance;
         // Bits 1 and 2 mark the start and end times as present.
         span.bits |= 1;
         span.startTimeMs = snapshot.startTimeMs;
         spanBuilder.copyOnWrite();
         TimeSpan span1 = (TimeSpan) spanBuilder.instance;
         span1.bits |= 2;
         span1.endTimeMs = snapshot.endTimeMs;
         TimeSpan builtSpan = (TimeSpan) spanBuilder.build();
         timingBuilder.copyOnWrite();
         PlaybackTiming timing = (PlaybackTiming) timingBuilder.instance;
         builtSpan.getClass();
         timing.range = builtSpan;
         timing.bits |= 2;
         builder.copyOnWrite();
         HeartbeatRequestProto request = (HeartbeatRequestProto) builder.instance;
         PlaybackTiming builtTiming = (PlaybackTiming) timingBuilder.build();
         builtTiming.getClass();
         request.timing = builtTiming;
         request.bits |= 0x80;
      }
   }

   @Override
   public final void onRequestComplete(HeartbeatRequestBuilder builder) {
   }
}
