/*
 * Predicate that passes only Optionals holding a value, used to drop empty results from streams.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalPresenceTest implements Predicate2 {
  @Override
  public final boolean test(Object o) {
    Optional o2 = (Optional) o;
    return o2.isPresent();
  }
}
