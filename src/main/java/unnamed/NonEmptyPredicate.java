/*
 * Tests that a string has at least one character. A null throws NullPointerException and a
 * non-String throws ClassCastException, while and, or and negate use the desugared default
 * methods.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonEmptyPredicate implements Predicate {
  @Override
  public final Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  @Override
  public final Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }

  @Override
  public final boolean test(Object s) {
    return !((String) s).isEmpty();
  }
}
