/*
 * Tests whether an Optional holds a value; and, or and negate delegate to the j$ default
 * implementations.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PresentOptionalPredicate implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        // The argument must be a j$.util.Optional; a java.util.Optional or any other type throws
        // ClassCastException.
        return ((Optional) obj).isPresent();
    }
}
