/*
 * Predicate that accepts a Trigger whose payload is one of five active-view "criteria satisfied"
 * trigger types. AdSlotController uses it to decide whether a layout may start a session.
 */
package unnamed;

import java.util.function.Predicate;

public final class ActiveViewTriggerFilter implements Predicate {
   @Override
   public boolean test(Object candidate) {
      // A candidate that is not a Trigger throws ClassCastException.
      Trigger trigger = (Trigger)candidate;
      return trigger.getPayload() == AdTriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED || trigger.getPayload() == AdTriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED || trigger.getPayload() == AdTriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED || trigger.getPayload() == AdTriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED || trigger.getPayload() == AdTriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED;
   }
}
