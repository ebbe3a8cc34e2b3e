/*
 * Predicate that accepts any non-null sequence, empty ones included, via Objects.nonNull.
 */
package unnamed;

import j$.util.Objects;

import java.util.function.Predicate;

/** Non-null check for character sequences. */
public final class NonNullPredicate2 implements Predicate<CharSequence> {
  @Override
  public final boolean test(CharSequence obj) {
    return Objects.nonNull(obj);
  }
}
