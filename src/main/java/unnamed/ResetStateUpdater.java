/*
 * Function and callback form of the reset: invoke, and onResult through it, restore the controller
 * to the values it had after construction, and invoke returns Unit.
 */
package unnamed;

import j$.time.Duration;
import kotlin.Unit;

public final class ResetStateUpdater implements ResultCallback, EventFunction {
   public final LiveTimelineController controller;

   public ResetStateUpdater(LiveTimelineController controller) {
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      SequencerStageEvent event = (SequencerStageEvent)value;
      Duration zero = Duration.ZERO;
      zero.getClass();
      // Every field is overwritten, so repeated NEW stages leave the same values; the stage
      // event's contents are not read.
      LiveTimelineController timeline = this.controller;
      timeline.elapsed = zero;
      timeline.timeEvent = null;
      timeline.airingTimes = LiveAiringTimes.EMPTY;
      timeline.state = LiveTimelineController.EMPTY_STATE;
      return Unit.INSTANCE;
   }

   /** Same as invoke: a result arriving as a callback result. */
   @Override
   public final void onResult(Object result) {
      invoke(result);
   }
}
