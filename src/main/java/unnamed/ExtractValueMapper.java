/*
 * Maps a SequencerStageEvent to its stage for PlayerErrorPresenter's stage chain.
 */
package unnamed;

public final class ExtractValueMapper implements Scheduler3 {
   @Override
   public final Object apply(Object value) {
      return ((SequencerStageEvent)value).stage;
   }
}
