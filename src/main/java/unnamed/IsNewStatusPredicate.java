package unnamed;

/**
 * Passes only ShowStatus.NEW. The identity comparison makes null return false.
 */
public final class IsNewStatusPredicate implements Predicate2 {
  @Override
  public final boolean test(Object obj) {
    final ShowStatus status = (ShowStatus) obj;
    return status == ShowStatus.NEW;
  }
}
