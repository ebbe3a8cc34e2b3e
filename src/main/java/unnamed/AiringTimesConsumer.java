/*
 * Stores each LiveAiringTimes value delivered to it on the LiveTimelineController held by its
 * AiringTimesUpdater; the updater must be an AiringTimesUpdater or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class AiringTimesConsumer implements ValueConsumer {
   public final EventFunction updater;

   public AiringTimesConsumer(EventFunction updater) {
      super();
      this.updater = updater;
   }

   @Override
   public final void accept(Object value) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      ((AiringTimesUpdater)this.updater).controller.airingTimes = (LiveAiringTimes)value;
   }
}
