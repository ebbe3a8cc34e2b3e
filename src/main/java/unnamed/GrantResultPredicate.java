/*
 * Tests whether a permission grant result equals 0, meaning granted.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class GrantResultPredicate implements IntPredicate {
  @Override
  public final boolean
      test(int result) {
    return result == 0;
  }
}
