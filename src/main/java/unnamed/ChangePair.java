package unnamed;

/**
 * An entity change paired with the other source's value (PairCombiner2). Readers take only the
 * change back out; nothing reads the other value.
 */
public final class ChangePair {
  public final EntityChange change;
  public final Object other;

  public ChangePair(EntityChange change, Object other) {
    this.change = change;
    this.other = other;
  }
}
