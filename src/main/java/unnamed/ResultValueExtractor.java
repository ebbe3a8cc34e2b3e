/*
 * Maps a SequencerStageEvent to its stage field; any other input type throws ClassCastException,
 * and null throws NullPointerException.
 */
package unnamed;

public final class ResultValueExtractor implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
      SequencerStageEvent stageEvent = (SequencerStageEvent) obj;
      final Object result = stageEvent.stage;
      return result;
  }
}
