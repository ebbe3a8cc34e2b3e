package unnamed;

/**
 * Passes only SequencerStage.NEW. The identity comparison makes null return false.
 */
public final class IsNewStatusPredicate implements Predicate2 {
  @Override
  public final boolean test(Object obj) {
    final SequencerStage status = (SequencerStage) obj;
    return status == SequencerStage.NEW;
  }
}
