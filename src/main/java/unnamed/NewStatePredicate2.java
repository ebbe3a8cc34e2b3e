/*
 * Tests a SequencerStageEvent and is true only when its stage equals SequencerStage.NEW; a null
 * event throws NullPointerException.
 */
package unnamed;

public final class NewStatePredicate2 implements Predicate2 {
   @Override
   public final boolean test(Object event) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      event.getClass();
      boolean isNew = ((SequencerStageEvent)event).stage.equals(SequencerStage.NEW);
      Boolean result = Boolean.valueOf(isNew);
      result.getClass();
      return ((Boolean)result).booleanValue();
   }
}
