/*
 * Predicate that accepts CommandHolder objects with bit 512 set in flags; and, negate and or
 * delegate to the Predicate$_CC default helpers, and any other object type throws
 * ClassCastException.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class HasNestedItemPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        return (((CommandHolder) obj).flags & 512) != 0;
    }
}
