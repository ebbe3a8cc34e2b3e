/*
 * Predicate over ad slots that passes a slot when its client metadata map has an entry keyed by
 * FutureCompleterValue.class; and, or and negate forward to the j$ Predicate default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class HasSchedulingHandlePredicate implements Predicate {
  public final Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }

  @Override
  public final boolean test(Object slot) {
    AbstractAdSlot adSlot = (AbstractAdSlot) slot;
    return ((ClientMetadata) adSlot.getClientMetadata()).getterMap.containsKey(FutureCompleterValue.class);
  }
}
