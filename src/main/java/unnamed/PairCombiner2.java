package unnamed;

/**
 * Pairs the entity change with the other source's value. Only the change is read later.
 */
public final class PairCombiner2 implements Combiner {
  @Override
  public final Object combine(final Object t1, final Object t2) {
    return new ChangePair((EntityChange) t1, t2);
  }
}
