/*
 * Predicate true for a present j$.util.Optional; a null argument throws NullPointerException, and
 * any other type, java.util.Optional included, fails the cast.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PresentPredicate2 implements Predicate {
    @Override
    public final boolean test(Object opt) {
        return ((Optional) opt).isPresent();
    }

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
}
