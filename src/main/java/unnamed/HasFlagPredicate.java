package unnamed;

public final class HasFlagPredicate implements Predicate2 {
  @Override
  public final boolean test(Object event) {
    ClientConfig response = (ClientConfig) event;
    // Passes a ClientConfig only when presence bit 2 is set.
    return (response.presenceBits & 2) != 0;
  }
}
