/*
 * Function and callback form of the state rebuild: invoke, and onResult through it, pair the
 * controller's current timeEvent and airingTimes into a new ObjectPair and store it as state.
 */
package unnamed;

import kotlin.Unit;

public final class UnpluggedTimeUpdater implements ResultCallback, EventFunction {
   public final LiveTimelineController controller;

   public UnpluggedTimeUpdater(LiveTimelineController controller) {
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      YouTubePlayerStateEvent event = (YouTubePlayerStateEvent)value;
      LiveTimelineController timeline = this.controller;
      UnpluggedVideoTimeEvent timeEvent = timeline.timeEvent;
      LiveAiringTimes airingTimes = timeline.airingTimes;
      // A new pair is made on every event, even when neither field changed.
      timeline.state = new ObjectPair(timeEvent, airingTimes);
      return Unit.INSTANCE;
   }

   /** Same as invoke: a result arriving as a callback result. */
   @Override
   public final void onResult(Object result) {
      invoke(result);
   }
}
