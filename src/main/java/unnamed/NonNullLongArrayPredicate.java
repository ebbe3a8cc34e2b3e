/*
 * Predicate that is true for any non-null long[] and false for null; a non-null value of another
 * type fails the cast with a ClassCastException. and, or and negate use the desugared default
 * implementations.
 */
package unnamed;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullLongArrayPredicate implements Predicate {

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
    public final boolean test(Object p) {
        return Objects.nonNull((long[]) p);
    }

}
