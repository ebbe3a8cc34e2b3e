/*
 * Accepts strings starting with a colon; a non-String input throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class ColonPrefixPredicate implements Predicate {
  @Override
  public final boolean test(Object p) {
    return ((String) p).startsWith(":");
  }
}
