/*
 * Accepts map entries whose value is non-null. An argument that is not an entry fails the cast.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullEntryPredicate2 implements Predicate {
  @Override
  public final boolean test(Object obj) {
    return ((Map.Entry) obj).getValue() != null;
  }
}
