/*
 * Predicate that accepts a FilterItem whose id is in the given tag set. The and, negate and or
 * combinators delegate to the Predicate$_CC default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class TagPredicate implements Predicate {
  public final Set tags;

  public TagPredicate(Set tags) {
    this.tags = tags;
  }

  public final Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  @Override
  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }

  @Override
  public final boolean test(Object t) {
    // An argument that is not a FilterItem throws ClassCastException; membership follows the set's
    // own contains rules.
    FilterItem item = (FilterItem) t;
    String tag = item.getId();
    return this.tags.contains(tag);
  }
}
