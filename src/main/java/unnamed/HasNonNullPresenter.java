/*
 * Predicate that passes a PayloadExtractor only when its payload is non-null; and, or and negate
 * route to the desugared default helpers, and other input types throw ClassCastException.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class HasNonNullPresenter implements Predicate {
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
    public final boolean test(Object pair) {
        return ((PayloadExtractor) pair).payload != null;
    }
}
