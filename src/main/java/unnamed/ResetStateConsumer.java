/*
 * Resets the LiveTimelineController held by its ResetStateUpdater whenever a stage event arrives:
 * elapsed zero, timeEvent null, airingTimes and state back to their empty values.
 */
package unnamed;

import j$.time.Duration;

public final class ResetStateConsumer implements ValueConsumer {
   public final ResultCallback handler;

   public ResetStateConsumer(ResultCallback handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      SequencerStageEvent event = (SequencerStageEvent)value;
      Duration zero = Duration.ZERO;
      zero.getClass();
      // The handler must be a ResetStateUpdater; another ResultCallback fails this cast.
      LiveTimelineController timeline = ((ResetStateUpdater)this.handler).controller;
      timeline.elapsed = zero;
      timeline.timeEvent = null;
      timeline.airingTimes = LiveAiringTimes.EMPTY;
      timeline.state = LiveTimelineController.EMPTY_STATE;
   }
}
