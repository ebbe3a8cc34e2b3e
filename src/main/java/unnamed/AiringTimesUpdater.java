/*
 * Function form of the airing-times update: it casts its argument to LiveAiringTimes, rejects null
 * with NullPointerException, stores it on the controller and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AiringTimesUpdater implements EventFunction {
   public final LiveTimelineController controller;

   public AiringTimesUpdater(LiveTimelineController controller) {
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      LiveAiringTimes airingTimes = (LiveAiringTimes)value;
      airingTimes.getClass();
      this.controller.airingTimes = airingTimes;
      return Unit.INSTANCE;
   }
}
