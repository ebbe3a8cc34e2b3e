/*
 * Passes only SequencerStage.NEW, which makes PlayerErrorPresenter reset its overlay.
 */
package unnamed;

public final class NewStatePredicate implements bvmb {
   @Override
   public final boolean test(Object value) {
      return (SequencerStage)value == SequencerStage.NEW;
   }
}
