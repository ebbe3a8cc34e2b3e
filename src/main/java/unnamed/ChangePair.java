package unnamed;

/**
 * An entity change paired with the value the other source last emitted with it. Readers take the
 * change back out; the other value only makes the pair fire again.
 */
public final class ChangePair {
  public final EntityChange change;
  public final Object other;

  public ChangePair(EntityChange change, Object other) {
    this.change = change;
    this.other = other;
  }
}
