/*
 * A Predicate that accepts any non-null object. The and, negate and or methods use the
 * Predicate$_CC default implementations, which combine them with this test.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullObjectPredicate
        implements Predicate {
  public final Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }

  /**
   * Null is the only value this test rejects.
   */
  @Override
  public final boolean test(Object obj) {
    boolean nonNull = obj != null;
    return nonNull;
  }
}
